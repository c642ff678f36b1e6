/* Stand-in for RxCache 1.8.x (com.github.VictorAlbertos.RxCache, not served): only the members this app calls. */
package io.rx_cache2;

/** When true, the provider's records are dropped and the loader asked again. */
public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
