/* Stand-in for RxCache 1.8.x (com.github.VictorAlbertos.RxCache, not served): only the members this app calls. */
package io.rx_cache2;

/** When true, only the record of the call's DynamicKey is dropped. */
public class EvictDynamicKey extends EvictProvider {
    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
