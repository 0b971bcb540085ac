// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the members the app calls.
package com.jess.arms.integration;

/** Gives a model the Retrofit service of an interface. */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
