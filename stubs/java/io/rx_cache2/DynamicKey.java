/* Stand-in for RxCache 1.8.x (com.github.VictorAlbertos.RxCache, not served): only the members this app calls. */
package io.rx_cache2;

/** Keeps one record per key inside a provider. */
public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
