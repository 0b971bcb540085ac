// Plain stand-in for Boxing (com.bilibili.boxing), which no registry here serves:
// starts the picker and reads its result.
package com.bilibili.boxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;

/**
 * Starts a picker activity with a configuration,
 * e.g. {@code Boxing.of(config).withIntent(context, BoxingActivity.class).start(activity, code)},
 * and reads the picked media from its result.
 */
public class Boxing {
    /** Intent extra of the picker's configuration. */
    public static final String EXTRA_CONFIG = "com.bilibili.boxing.Boxing.config";
    /** Result extra of the picked media (an ArrayList of BaseMedia). */
    public static final String EXTRA_RESULT = "com.bilibili.boxing.Boxing.result";

    private final BoxingConfig mConfig;
    private Intent mIntent;

    private Boxing(BoxingConfig config) {
        this.mConfig = config;
    }

    public static Boxing of(BoxingConfig config) {
        return new Boxing(config);
    }

    /** Sets the picker activity to start. */
    public Boxing withIntent(Context context, Class<?> cls) {
        mIntent = new Intent(context, cls);
        mIntent.putExtra(EXTRA_CONFIG, mConfig);
        return this;
    }

    /** Starts the picker for result. */
    public void start(Activity activity, int requestCode) {
        if (mIntent == null) {
            throw new IllegalStateException("withIntent() must be called before start()");
        }
        activity.startActivityForResult(mIntent, requestCode);
    }

    /** The media picked, from the picker's result data; null when there is none. */
    public static ArrayList<BaseMedia> getResult(Intent data) {
        return data != null ? data.<BaseMedia>getParcelableArrayListExtra(EXTRA_RESULT) : null;
    }
}
