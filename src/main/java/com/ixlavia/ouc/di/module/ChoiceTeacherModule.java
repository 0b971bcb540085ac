/*
 * Dagger module that maps ChoiceTeacherContract.Model to ChoiceTeacherModel, so requests for the
 * contract receive that class.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.ChoiceTeacherContract;
import com.ixlavia.ouc.mvp.model.ChoiceTeacherModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChoiceTeacherModule {

    @Binds
    abstract ChoiceTeacherContract.Model bindChoiceTeacherModel(ChoiceTeacherModel model);

}
