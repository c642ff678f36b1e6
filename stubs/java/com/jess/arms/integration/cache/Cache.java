/* Stand-in for MVPArms (com.jess.arms, a customised fork no registry serves): only the members this app calls. */
package com.jess.arms.integration.cache;

/** The extras the app keeps beside its components, by key. */
public interface Cache<K, V> {
    V get(K key);

    V put(K key, V value);
}
