/*
 * Makes no remote calls: it only passes the repository manager to its base class and keeps
 * injected Gson and Application, which onDestroy sets back to null.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlavia.learnservice.mvp.contract.LearnTextbookContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class LearnTextbookModel extends BaseModel implements LearnTextbookContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LearnTextbookModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base onDestroy runs before the injected fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
