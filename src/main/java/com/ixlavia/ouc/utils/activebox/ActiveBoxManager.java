/*
 * A process-wide manager that fetches an activity box for a student once per screen location and
 * shows it on that screen. Callers run init, then bind with a student id, then onResume from each
 * screen with a location and a tag that gives its fragment. The request goes through
 * ActiveBoxPresenter, which calls back into this class. The reply's TYPE chooses the form: 2 is a
 * small image pinned to the bottom corner of the activity's content frame, 1 is a dialog. Tapping
 * either one marks the message read and opens the notice or activity detail screen.
 */
package com.ixlavia.ouc.utils.activebox;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.model.bean.ActiveDialogContentBean;
import com.ixlavia.ouc.mvp.ui.activity.ActiveDetailActivity;
import com.ixlavia.ouc.widget.OtherActiveBoxDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

public class ActiveBoxManager implements IActiveBoxListener {

    /**
     * Cleared by its own detach listener, so a non-null value means the box is still attached to a
     * window.
     */
    private View mSmallBox = null;
    private static ActiveBoxManager sInstance = new ActiveBoxManager();
    private ImageView mSmallBoxImg;
    private ImageLoader mImageLoader;
    /**
     * Keyed by location. An entry is added before each request, and nothing in this class removes
     * one.
     */
    private Map<String, AtciveLifeCallbackFragment> mBoxAttachFragments = new HashMap<>();
    private ActiveBoxPresenter mProxyRequest;
    private String mStudentId;
    private Context mContext;

    private ActiveBoxManager() {
        mProxyRequest = new ActiveBoxPresenter(this);
    }

    public static ActiveBoxManager getInstance() {
        return sInstance;
    }

    /**
     * Must run before any box is shown. Without it mContext is null, so the presenter returns
     * without making a request, and mImageLoader would be null.
     */
    public void init(Context context) {
        mContext = context;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }

    /**
     * While the id is null or empty, onResume returns without storing a location.
     */
    public void bind(String studentId) {
        mStudentId = studentId;
    }

    public void onResume(String location, IActiveBoxTag tag) {
        // 每个位置只请求一次
        if (TextUtils.isEmpty(mStudentId) || mBoxAttachFragments.containsKey(location))
            return;
        // Only the tag is stored now; the fragment is read from it when the reply arrives, so it
        // reflects the screen's state at that moment.
        AtciveLifeCallbackFragment fragmentCallback = new AtciveLifeCallbackFragment(tag);
        mBoxAttachFragments.put(location, fragmentCallback);

        // The location has already been stored, so a failed or empty reply still blocks any later
        // request for it.
        mProxyRequest.getActive(mContext, mStudentId, location);
    }

    @Override
    public void onGetActiveBoxSuccess(String location, ActiveDialogContentBean content) {
        if (content == null) return;
        // The location in the reply picks the screen that asked; a tag that now gives no fragment
        // drops the reply.
        AtciveLifeCallbackFragment callback = mBoxAttachFragments.get(location);
        if (callback != null && callback.getFragment() != null)
            commit(callback.getFragment(), content);

    }

    @Override
    public void onGetActiveBoxFailure() {
    }

    private void commit(Fragment fragment, ActiveDialogContentBean content) {
        if (fragment == null || content == null)
            return;

        FragmentActivity activity = fragment.getActivity();
        // A reply that arrives after the host activity is destroyed is dropped rather than adding
        // views to it.
        if (isActivityDestroy(activity))
            return;

        if (isSmallBox(content)) {
            attachSmallBox(activity, content);
        } else if (isDialogBox(content)) {
            attachBigBox(activity, content);
        }
    }

    private void attachSmallBox(final Activity activity, final ActiveDialogContentBean content) {

        // The latest small-box view is kept while its window is attached. While it sits in this
        // activity it is only reused: the image reloads only when the view is GONE.
        if (null != mSmallBox && mSmallBox.getParent() == activity.findViewById(android.R.id.content)) {
            if (mSmallBox.getVisibility() == View.GONE) {
                mSmallBox.setVisibility(View.VISIBLE);
                mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                        .url(content.getIMAGE_URL())
                        .imageView(mSmallBoxImg)
                        .build());
            }
            return;
        }

        FrameLayout root = (FrameLayout) activity.findViewById(android.R.id.content);
        // Inflated with no parent, so the layout params must be set by hand before it is added.
        mSmallBox = LayoutInflater.from(activity).inflate(R.layout.include_other_small_box, null);
        mSmallBoxImg = (ImageView) mSmallBox.findViewById(R.id.newSmallImg);
        mSmallBox.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Clears only if the detached view is still the current one, so an older box
                // leaving its window does not wipe a newer box.
                if (mSmallBox == v) {
                    mSmallBox = null;
                    mSmallBoxImg = null;
                }
            }
        });

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Example: 100dp up from the bottom and 40dp in from the end edge; dip2px scales these to
        // the device's pixels.
        params.gravity = Gravity.BOTTOM | Gravity.END;
        params.bottomMargin = ArmsUtils.dip2px(activity, 100);
        params.rightMargin = ArmsUtils.dip2px(activity, 40);
        mSmallBoxImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchActiveBox(activity, content);
            }
        });
        mSmallBox.setLayoutParams(params);
        root.addView(mSmallBox);
        mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                .url(content.getIMAGE_URL())
                .imageView(mSmallBoxImg)
                .build());
    }

    /**
     * A new dialog per reply; with outside touches disabled it closes only through its own
     * controls or the enter callback.
     */
    private void attachBigBox(final Activity activity, final ActiveDialogContentBean content) {

        final OtherActiveBoxDialog dialog = new OtherActiveBoxDialog(activity, mImageLoader,
                content.getTITLE(), content.getIMAGE_URL());
        dialog.setOnActiveBoxEventListener(new OtherActiveBoxDialog.OnActiveBoxEventListener() {
            @Override
            public void onEnterActiveBox() {
                dispatchActiveBox(activity, content);
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void dispatchActiveBox(Activity activity, ActiveDialogContentBean content) {
        // Marks the message read before navigating; this call's result is ignored.
        mProxyRequest.activeRead(mContext, content.getMESSAGE_USER_ID());
        // IS_ACTIVITY 0 routes to the notice detail screen by route path, and any other value
        // opens ActiveDetailActivity.
        if (content.getIS_ACTIVITY() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("messageID", content.getMESSAGE_INFO_ID());
            bundle.putString("StudentID", User.Instance().getStudentId());
            bundle.putString("StudentNO", User.Instance().getUserBean().getStudentNo());
            ARouter.getInstance().build("/learn/LearnStudyNoticeDetail")
                    .with(bundle)
                    .navigation(activity);
        } else {
            // The student id is prefixed with S; for example, id 123 is sent as S123.
            ActiveDetailActivity.startActivity(activity, content.getMESSAGE_INFO_NEW_ID(), "S" + User.Instance().getStudentId(), content.getACTIVITY_TYPE());
        }
    }

    private boolean isSmallBox(ActiveDialogContentBean content) {
        return content != null && content.getTYPE() == 2;
    }

    private boolean isDialogBox(ActiveDialogContentBean content) {
        return content != null && content.getTYPE() == 1;
    }

    private boolean isActivityDestroy(Activity activity) {
        // isDestroyed exists only from API 17 on; below that this returns false and the box is
        // always shown.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && activity != null && activity.isDestroyed();
    }
}
