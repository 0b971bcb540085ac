/*
 * Shows promotional activity boxes over registered screens, either as a floating corner image or
 * as a dialog shown once, and routes a tap to a web page, a live room or a topic. Screens register
 * a tag through onCreate, then forward onResume, onPause and onDestory with the same tag. bind
 * stores the user and starts the bind and box-list requests through BoxPresenter, which calls back
 * into this class. A box is matched to a screen when its location equals the tag, and it is
 * committed when a matching screen resumes or when the list arrives while a screen is resumed. All
 * registered screens share the box list, the retry counters, the current tag and the single
 * small-box view.
 */
package com.ixlavia.ouc.utils.box;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.model.bean.ActiveBoxBean;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.ixlavia.ouc.widget.ActiveBoxDialog;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxManager implements IBoxListener {
    /**
     * Caps the calls to bindBox and getActiveBox per bind. The counter rises before the check, so
     * counts 1 to 3 send a request, and the fourth attempt, after three failures, stops.
     */
    private static final int REQUEST_COUNT = 3;

    /**
     * Created eagerly. With the private constructor, every screen shares this one instance and its
     * state.
     */
    private static BoxManager sInstance = new BoxManager();

    public static BoxManager getInstance() {
        return sInstance;
    }

    /**
     * Set by init and passed to every BoxPresenter call. While it is null the presenter sends
     * nothing, but the retry counters still advance.
     */
    private Context mContext;
    private String mPlatform;

    /**
     * Identity of the bound user. mAtId also decides which server callbacks are accepted; see
     * isSelfInfo.
     */
    private String mAtId;
    private String mStudentId;
    private String mName;
    private String mMajor;

    /**
     * Attempts made since the last bind, or since the last registered screen was destroyed.
     * Compared against REQUEST_COUNT.
     */
    private int mBindRequestCount = 0;
    private int mGetActiveBoxCount = 0;
    private ImageLoader mImageLoader;
    /**
     * Tag of the screen whose box was last committed. The tap and close handlers look up their box
     * by this tag.
     */
    private String mCurrentTag;

    /**
     * One lifecycle record per tag passed to onCreate. A repeated tag replaces the earlier record.
     */
    private Map<String, LifeCallbackFragment> mBoxAttachFragments = new HashMap<>();

    /**
     * Only one small-box view exists. It is inflated into the activity that shows one and reused
     * there by toggling its visibility; another activity gets a freshly inflated one.
     */
    private View mSmallBox = null;
    /**
     * Cover image inside mSmallBox. It is cleared together with mSmallBox in releaseSmallBox.
     */
    private ImageView mActiveBox;

    /**
     * Boxes from the last non-empty server reply. The whole list is replaced on success, and it is
     * emptied by unBind or when the last screen is destroyed.
     */
    private List<ActiveBoxBean> mActiveList = new ArrayList<>();
    private BoxPresenter mProxyRequest;

    /**
     * The presenter gets this manager as its listener, so every request result comes back through
     * the IBoxListener methods below.
     */
    private BoxManager() {
        mProxyRequest = new BoxPresenter(this);
    }

    /**
     * Must run before bind and before any box is shown. Requests need mContext, and image loads
     * use mImageLoader, which is taken from the app component.
     */
    public void init(Context context, String platform) {
        this.mContext = context;
        this.mPlatform = platform;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    /**
     * Resets both retry counters so a new user gets three fresh attempts at each request. It then
     * starts the bind and list requests together; their results arrive later through the listener
     * callbacks.
     */
    public void bind(String atId, String studentId, String name, String major) {
        this.mAtId = atId;
        this.mStudentId = studentId;
        this.mName = name;
        this.mMajor = major;

        mBindRequestCount = 0;
        mGetActiveBoxCount = 0;

        bindBox();
        getActiveBox();
    }

    private void bindBox() {
        mBindRequestCount++;
        if (mBindRequestCount > REQUEST_COUNT) {
            return;
        }
        mProxyRequest.bindBox(mContext, mAtId, mStudentId, mName, mMajor);
    }

    public void webUploadAvatar() {
        mProxyRequest.webUploadAvatar(mContext);
    }

    /**
     * Registers a screen under tagName. Its record stays unattached until onResume.
     */
    public void onCreate(String tagName, IBoxTag tagValue) {
        mBoxAttachFragments.put(tagName, new LifeCallbackFragment(tagValue));
    }

    /**
     * Marks the screen as attached so that a list arriving later can find it. If a box already
     * targets this tag, the tag becomes current and the box is shown. Unregistered tags are
     * ignored.
     */
    public void onResume(String tag) {
        if (mBoxAttachFragments.containsKey(tag)) {
            LifeCallbackFragment fragment = mBoxAttachFragments.get(tag);
            if (fragment != null) {
                fragment.onResume();

                if (isNeedAttach(tag)) {
                    mCurrentTag = tag;
                    commit(fragment.getFragment(), findAttachBox(tag));
                }
            }
        }
    }

    /**
     * Hides the floating box whichever screen owns it, so it does not linger over the next screen.
     * The view is kept for reuse.
     */
    public void onPause(String tag) {
        if (mBoxAttachFragments.containsKey(tag)) {
            mBoxAttachFragments.get(tag).onPause();

            hideBox();
        }
    }

    /**
     * The reset check runs before the record is removed, so a map size of one still means this is
     * the last screen. The floating box is released only when it sits in this screen's activity
     * content view; a box that has moved to another activity is left alone.
     */
    public void onDestory(String tag) {
        if (mBoxAttachFragments.containsKey(tag)) {
            checkActivityDestory();

            Fragment attached = mBoxAttachFragments.get(tag).getFragment();
            if (attached != null && attached.getActivity() != null && mSmallBox != null
                    && mSmallBox.getParent() == attached.getActivity().findViewById(android.R.id.content)) {
                releaseSmallBox();
            }
            mBoxAttachFragments.get(tag).onDestory();
            mBoxAttachFragments.remove(tag);
        }
    }

    /**
     * When the screen being destroyed is the only one registered, drops the box list and resets
     * the counters, so a later bind starts with full retries.
     */
    private void checkActivityDestory() {
        if (mBoxAttachFragments != null && mBoxAttachFragments.size() == 1) {
            mActiveList.clear();

            mBindRequestCount = 0;
            mGetActiveBoxCount = 0;
        }
    }

    @Override
    public void onBindBoxSuccess(String atId) {
        // do nothing
    }

    /**
     * Retries only for the user who is bound now, counted against mBindRequestCount.
     */
    @Override
    public void onBindBoxFailure(String atId) {
        if (isSelfInfo(atId)) {
            bindBox();
        }
    }

    /**
     * Ignores null and replies for another user. The stored list is checked against the first
     * resumed screen found, so a box appears without waiting for the next onResume.
     */
    @Override
    public void onGetActiveBoxSuccess(String atId, List<ActiveBoxBean> data) {
        if (data == null) {
            return;
        }
        if (isSelfInfo(atId)) {
            mActiveList = data;

            LifeCallbackFragment fragment = getActiveTag();
            if (fragment != null && isNeedAttach(fragment.getTag())) {
                mCurrentTag = fragment.getTag();
                commit(fragment.getFragment(), findAttachBox(fragment.getTag()));
            }
        }
    }

    /**
     * Same user filter and cap as onBindBoxFailure, counted against mGetActiveBoxCount.
     */
    @Override
    public void onGetActiveBoxFailure(String atId) {
        if (isSelfInfo(atId)) {
            getActiveBox();
        }
    }

    private void getActiveBox() {
        mGetActiveBoxCount++;
        if (mGetActiveBoxCount > REQUEST_COUNT) {
            return;
        }
        mProxyRequest.getActiveBox(mContext, AppConstants.SYSTEM, mPlatform, mAtId, mStudentId);
    }

    /**
     * Shows nothing when the fragment or box is missing or the activity is destroyed. A dialog box
     * is flagged shown before the dialog opens. Later resumes of the same screen then skip it
     * until a new list replaces the bean.
     */
    private void commit(Fragment fragment, ActiveBoxBean box) {
        if (fragment == null || box == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (isActivityDestroy(activity)) {
            return;
        }

        // 展示类型 小图 大图
        if (isSmallBox(box)) {
            attachSmallBox(activity, box);
        } else if (isDialogBox(box)) {
            if (box.isShow()) {
                return;
            }
            box.setShow(true);
            attachBigBox(activity, box);
        }
    }

    /**
     * A bean that is flagged shown is not shown again. Tapping close sets that flag.
     */
    private void attachSmallBox(Activity activity, ActiveBoxBean bean) {
        if (bean == null || bean.isShow()) {
            return;
        }

        // A view left in another activity's content is detached and dropped, so a fresh one is
        // inflated into this activity.
        if (mSmallBox != null && mSmallBox.getParent() != activity.findViewById(android.R.id.content)) {
            releaseSmallBox();
        }

        // Reuse path: a hidden view is made visible and its cover is reloaded for the current
        // bean. A view that is already visible is left as it is.
        if (mSmallBox != null) {
            if (mSmallBox.getVisibility() == View.GONE) {
                mSmallBox.setVisibility(View.VISIBLE);

                mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                        .url(bean.getActiveCover())
                        .imageView(mActiveBox)
                        .build());
            }
            return;
        }

        FrameLayout content = activity.findViewById(android.R.id.content);

        // Inflated with a null parent and given FrameLayout params below. It is then added to the
        // activity's content frame, so it floats over the whole screen.
        mSmallBox = LayoutInflater.from(activity).inflate(R.layout.include_small_box, null);
        mActiveBox = mSmallBox.findViewById(R.id.active_img);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchored bottom-right, 120dp above the bottom and 12dp from the right edge, each
        // converted to pixels for this activity.
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.bottomMargin = ArmsUtils.dip2px(activity, 120);
        params.rightMargin = ArmsUtils.dip2px(activity, 12);
        mActiveBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatchActiveBox(activity);
            }
        });
        // Close hides the view and flags the current tag's box as shown, which makes
        // attachSmallBox skip it on later resumes.
        mSmallBox.findViewById(R.id.active_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSmallBox.setVisibility(View.GONE);

                ActiveBoxBean box = findAttachBox(mCurrentTag);
                if (box != null) {
                    box.setShow(true);
                }
            }
        });
        mSmallBox.setLayoutParams(params);
        content.addView(mSmallBox);

        mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                .url(bean.getActiveCover())
                .imageView(mActiveBox)
                .build());
    }

    /**
     * Each call builds a new dialog. Tapping into it follows the same route as tapping the small
     * box, and touches outside do not close it.
     */
    private void attachBigBox(Activity activity, ActiveBoxBean bean) {
        if (isActivityDestroy(activity)) {
            return;
        }

        ActiveBoxDialog boxDialog = new ActiveBoxDialog(activity, mImageLoader);
        boxDialog.setOnActiveBoxEventListener(new ActiveBoxDialog.OnActiveBoxEventListener() {
            @Override
            public void onEnterActiveBox() {
                dispatchActiveBox(activity);
            }
        });
        boxDialog.setCover(bean.getActiveCover());
        boxDialog.showAnim(new BounceTopEnter());
        boxDialog.setCanceledOnTouchOutside(false);
        boxDialog.show();
    }

    /**
     * Only a non-null activity that reports isDestroyed counts as destroyed.
     */
    private boolean isActivityDestroy(Activity activity) {
        return activity != null && activity.isDestroyed();
    }

    /**
     * Reports the click to the server first, then opens the target of the box under mCurrentTag.
     * The box URL serves as the web address, the live id or the topic name, depending on the type.
     * An empty or unrecognized type only reports the click.
     */
    private void dispatchActiveBox(Activity activity) {
        ActiveBoxBean box = findAttachBox(mCurrentTag);
        if (box == null) {
            return;
        }

        mProxyRequest.clickActiveBox(mContext, mAtId, mStudentId, box.getActiveId(), AppConstants.SYSTEM, mPlatform);

        String type = box.getActiveType();
        // A 网页
        // B 直播
        // C 话题
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "A":
                CustomWebActivity.startActivity(activity, box.getActiveUrl());
                break;
            case "B":
                // The live screen receives the user's name, student id and phone from User, empty
                // class and course ids, and the box URL as live_id.
                Bundle bundle = new Bundle();
                bundle.putString("USER_NAME", User.Instance().getName());
                bundle.putString("CLASS_ID", "");
                bundle.putString("TERMCOURSE_ID", "");
                bundle.putString("COURSE_ID", "");
                bundle.putString("USER_ID", User.Instance().getStudentId());
                bundle.putString("Phone", User.Instance().getPhone());
                bundle.putBoolean("ARouter", true);
                bundle.putString("live_id", box.getActiveUrl());

                ARouter.getInstance().build("/Live/LiveDetailActivity").with(bundle).navigation(activity);
                break;
            case "C":
                Bundle mBundle = new Bundle();
                mBundle.putString("topicName",  box.getActiveUrl());

                ARouter.getInstance().build("/sns/SnsWeiboTopic").with(mBundle).navigation(activity);
                break;
        }
    }

    /**
     * Clears the list only. The bound identity and any visible box are kept.
     */
    public void unBind() {
        mActiveList.clear();
    }

    /**
     * Drops callbacks for an atId other than the bound one, such as replies to a request made
     * before a rebind. An empty bound id rejects every callback.
     */
    private boolean isSelfInfo(String atId) {
        return !TextUtils.isEmpty(mAtId) && mAtId.equals(atId);
    }

    /**
     * Trigger label for the dialog form. A label that is neither this nor the small-image label
     * matches neither check, and commit shows nothing.
     */
    private boolean isDialogBox(ActiveBoxBean bean) {
        return bean != null && "大图".equals(bean.getTriggerType());
    }

    private boolean isSmallBox(ActiveBoxBean bean) {
        return bean != null && "小图".equals(bean.getTriggerType());
    }

    /**
     * True when any stored box's location equals the tag. An empty tag or a null list never
     * matches.
     */
    private boolean isNeedAttach(String tag) {
        if (mActiveList == null) {
            return false;
        }
        if (TextUtils.isEmpty(tag)) {
            return false;
        }
        for (ActiveBoxBean box : mActiveList) {
            if (tag.equals(box.getBoxLocation())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first box whose location equals the tag, so when two boxes share a location the
     * later one is never shown.
     */
    private ActiveBoxBean findAttachBox(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }

        if (mActiveList == null || mActiveList.isEmpty()) return null;

        for (ActiveBoxBean box : mActiveList) {
            if (tag.equals(box.getBoxLocation())) {
                return box;
            }
        }

        return null;
    }

    /**
     * Returns the first resumed record in HashMap iteration order. That order is unspecified when
     * more than one screen is resumed.
     */
    private LifeCallbackFragment getActiveTag() {
        if (mBoxAttachFragments.isEmpty()) {
            return null;
        }
        for (Map.Entry<String, LifeCallbackFragment> entry : mBoxAttachFragments.entrySet()) {
            if (entry.getValue().isAttach()) {
                return entry.getValue();
            }
        }
        return null;
    }

    private void hideBox() {
        if (mSmallBox != null && mSmallBox.getVisibility() == View.VISIBLE) {
            mSmallBox.setVisibility(View.GONE);
        }
    }

    /**
     * Detaches the view from its parent and clears both references, so the next attachSmallBox
     * inflates a new one.
     */
    private void releaseSmallBox() {
        if (mSmallBox == null) {
            return;
        }
        if (mSmallBox.getParent() instanceof ViewGroup) {
            ((ViewGroup) mSmallBox.getParent()).removeView(mSmallBox);
        }
        mSmallBox = null;
        mActiveBox = null;
    }
}
