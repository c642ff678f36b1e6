/* Stand-in for RxCache 1.8.x (com.github.VictorAlbertos.RxCache, not served): only the members this app calls. */
package io.rx_cache2;

/** Where a Reply's data came from. */
public enum Source {
    MEMORY, PERSISTENCE, CLOUD
}
