/*
 * Hosts a CourseFragment in the course_container of its own layout, with no injected dependencies
 * and no logic of its own.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.ui.fragment.CourseFragment;
import com.jess.arms.di.component.AppComponent;

public class CourseActivity extends BaseActivity {


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_course;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A new fragment is added only on first creation; a restored one is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.course_container, CourseFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public boolean useFragment() {
        // Tells BaseActivity that this activity hosts fragments, as initData adds CourseFragment
        // to it.
        return true;
    }
}
