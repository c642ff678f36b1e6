/* Stand-in for RxCache 1.8.x (com.github.VictorAlbertos.RxCache, not served): only the members this app calls. */
package io.rx_cache2.internal;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;

/**
 * Makes the app's provider interfaces: each call returns the record of its provider (and
 * DynamicKey) while it is fresh, else asks the loader and keeps what it gives, in memory and as a
 * JSON file in the cache folder.
 */
public final class RxCache {
    private final File cacheDirectory;
    private final Gson gson;
    private final boolean useExpiredDataIfLoaderNotAvailable;
    private final Map<String, Record> memory = new HashMap<>();

    private RxCache(Builder builder, File cacheDirectory, Gson gson) {
        this.cacheDirectory = cacheDirectory;
        this.gson = gson;
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : call(method, args));
    }

    private Observable<Object> call(Method method, Object[] args) {
        Observable<?> loader = null;
        DynamicKey dynamicKey = null;
        EvictProvider evictProvider = null;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<?>) arg;
            } else if (arg instanceof DynamicKey) {
                dynamicKey = (DynamicKey) arg;
            } else if (arg instanceof EvictProvider) {
                evictProvider = (EvictProvider) arg;
            }
        }
        final String provider = method.getName();
        final String key = provider + "$" + (dynamicKey == null ? "" : String.valueOf(dynamicKey.getDynamicKey()));
        final boolean wantsReply = dataType(method) != null;
        final Type type = wantsReply ? dataType(method) : observedType(method);
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        final long lifeMillis = lifeCache == null ? Long.MAX_VALUE : lifeCache.timeUnit().toMillis(lifeCache.duration());
        final Observable<?> source = loader;
        final EvictProvider evict = evictProvider;

        return Observable.defer(() -> {
            if (evict != null && evict.evict()) {
                evict(provider, evict instanceof EvictDynamicKey ? key : null);
            }
            Record record = read(key, type);
            if (record != null && System.currentTimeMillis() - record.savedAt < lifeMillis) {
                return Observable.just(wrap(record.data, type, record.source, wantsReply));
            }
            final Record expired = record;
            return source.map(data -> {
                write(key, data);
                return wrap(data, type, Source.CLOUD, wantsReply);
            }).onErrorResumeNext((Throwable error) -> {
                if (expired != null && useExpiredDataIfLoaderNotAvailable) {
                    return Observable.just(wrap(expired.data, type, expired.source, wantsReply));
                }
                // When no expired record can be given, the loader's own error goes on unchanged in
                // this stub, unlike RxCache, which throws an RxCacheException that names the
                // provider and carries the loader's error as its cause.
                return Observable.error(error);
            });
        });
    }

    /** Each caller gets its own deep copy of the data: changing it leaves the record as it was. */
    private Object wrap(Object data, Type type, Source source, boolean wantsReply) {
        Object copy = data == null ? null : gson.fromJson(gson.toJsonTree(data), type);
        return wantsReply ? new Reply<>(copy, source) : copy;
    }

    /** T of Observable<Reply<T>>, or null when the provider returns Observable<T>. */
    private static Type dataType(Method method) {
        Type observed = observedType(method);
        if (observed instanceof ParameterizedType && ((ParameterizedType) observed).getRawType() == Reply.class) {
            return ((ParameterizedType) observed).getActualTypeArguments()[0];
        }
        return null;
    }

    private static Type observedType(Method method) {
        return ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
    }

    private synchronized Record read(String key, Type type) {
        Record record = memory.get(key);
        if (record != null) {
            return record;
        }
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try {
            JsonObject json = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            record = new Record(gson.fromJson(json.get("data"), type), json.get("savedAt").getAsLong(), Source.PERSISTENCE);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        memory.put(key, new Record(record.data, record.savedAt, Source.MEMORY));
        return record;
    }

    private synchronized void write(String key, Object data) {
        long now = System.currentTimeMillis();
        memory.put(key, new Record(data, now, Source.MEMORY));
        JsonObject json = new JsonObject();
        json.addProperty("savedAt", now);
        JsonElement element = gson.toJsonTree(data);
        json.add("data", element);
        try {
            Files.write(file(key).toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // the record stays in memory
        }
    }

    /** Drops one record, or all the provider's records when key is null. */
    private synchronized void evict(String provider, String key) {
        Iterator<String> keys = memory.keySet().iterator();
        while (keys.hasNext()) {
            String k = keys.next();
            if (key == null ? k.startsWith(provider + "$") : k.equals(key)) {
                keys.remove();
            }
        }
        File[] files = cacheDirectory.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                if (key == null ? name.startsWith(fileName(provider + "$")) : name.equals(fileName(key))) {
                    file.delete();
                }
            }
        }
    }

    private File file(String key) {
        return new File(cacheDirectory, fileName(key));
    }

    private static String fileName(String key) {
        return key.replaceAll("[^A-Za-z0-9_$.-]", "_");
    }

    private static final class Record {
        final Object data;
        final long savedAt;
        final Source source;

        Record(Object data, long savedAt, Source source) {
            this.data = data;
            this.savedAt = savedAt;
            this.source = source;
        }
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        /** When the loader fails, an expired record is still given rather than the error. */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        public RxCache persistence(File cacheDirectory, Gson gson) {
            return new RxCache(this, cacheDirectory, gson);
        }
    }
}
