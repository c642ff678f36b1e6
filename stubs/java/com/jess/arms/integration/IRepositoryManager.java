/* Stand-in for MVPArms (com.jess.arms, a customised fork no registry serves): only the members this app calls. */
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    <T> T obtainCacheService(Class<T> cache);
}
