/* Stand-in for the Apollo event bus (lsxiao Apollo 1.0.x, renamed to com.lorsalix.apollo; not served): only the members this app calls. */
package com.lorsalix.apollo.core;

import android.content.Context;

import com.lorsalix.apollo.core.contract.ApolloBinder;
import com.lorsalix.apollo.core.contract.ApolloBinderGenerator;
import com.lorsalix.apollo.core.contract.Serializer;
import com.lorsalix.apollo.core.entity.Event;
import com.lorsalix.apollo.core.entity.SchedulerProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Events by tag inside the process. Objects are bound through the generated
 * ApolloBinderGeneratorImpl, which subscribes their receivers to their tags.
 */
public final class Apollo {
    private static final String GENERATOR = "com.lorsalix.apollo.generate.ApolloBinderGeneratorImpl";
    /**
     * A PublishProcessor keeps no events, so a receiver gets only what is emitted after it
     * subscribes; this stub has no sticky events, unlike Apollo, which can keep a sticky event and
     * hand it to receivers bound later.
     */
    private static final FlowableProcessor<Event> PROCESSOR = PublishProcessor.<Event>create().toSerialized();
    private static final Serializer SERIALIZER = object -> {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return bytes.toByteArray();
    };
    private static SchedulerProvider schedulerProvider;
    private static Context context;
    private static ApolloBinderGenerator generator;

    private Apollo() {
    }

    public static void init(Scheduler mainScheduler, Context appContext) {
        schedulerProvider = new SchedulerProvider(mainScheduler);
        context = appContext;
        try {
            generator = (ApolloBinderGenerator) Class.forName(GENERATOR).getMethod("instance").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The generated " + GENERATOR + " is missing", e);
        }
    }

    public static ApolloBinder bind(Object object) {
        return generator.generate(object);
    }

    public static void emit(String tag) {
        emit(tag, null);
    }

    public static void emit(String tag, Object actual) {
        PROCESSOR.onNext(new Event(tag, actual));
    }

    /** What is sent with any of the tags, from now on. */
    public static Flowable<Object> toFlowable(String... tags) {
        final List<String> wanted = Arrays.asList(tags);
        return PROCESSOR.filter(event -> wanted.contains(event.getTag())).map(Event::getData);
    }

    public static SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public static Object getContext() {
        return context;
    }

    public static Serializer getSerializer() {
        return SERIALIZER;
    }
}
