/*
 * Base activity for course screens with a slide-out menu that shows a course catalogue, a teacher
 * header and a points header. onCreate looks up the views whose ids the subclass returns from
 * getSlideMenuLayout, getLoadingLayout and getRecycleView, then builds the catalogue adapter. It
 * requests teacher info at once when a teacher view exists. The catalogue is requested only when
 * the menu opens, and once a successful reply is stored, later opens reuse it. The reply flows
 * into addCatalogData, which fills the adapter, expands the groups that hold actionId and scrolls
 * to the current activity; every request shares one CompositeDisposable that onDestroy clears.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlavia.commonres.slidemenu.OnSlideChangedListener;
import com.ixlavia.commonres.slidemenu.SlideMenuLayout;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.study.R;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.model.api.service.StudySlideMenuBaseService;
import com.ixlavia.study.mvp.model.bean.StudyCourseCatalogueBean;
import com.ixlavia.study.mvp.model.bean.StudyCourseCatalogueFirstBean;
import com.ixlavia.study.mvp.model.bean.StudyCourseCatalogueSecondBean;
import com.ixlavia.study.mvp.model.bean.StudyCourseCatalogueThirdBean;
import com.ixlavia.study.mvp.model.bean.StudyCourseInfoBean;
import com.ixlavia.study.mvp.model.bean.StudyCourseTeacherInfoBean;
import com.ixlavia.study.mvp.model.bean.StudyHostBean;
import com.ixlavia.study.mvp.model.bean.StudyTutorshipTeacherBean;
import com.ixlavia.study.mvp.ui.adapter.StudyCourseIndexCatalogueAdapter;
import com.ixlavia.study.mvp.ui.interfaces.SlideMenuIActivity;
import com.ixlavia.study.utils.StudyGotoActTool;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public abstract class StudySlideMenuActivity<P extends IPresenter> extends BaseActivity<P> implements SlideMenuIActivity {

    private SlideMenuLayout mSlideMenuLayout;
    private LoadingLayout mLoadingLayout;

    private ImageView mTeacherHeadImage;
    private TextView mMenuTitleTwo;
    private TextView mMenuTitleThree;
    private RecyclerView mRecyclerViewCourseCatalogue;
    /**
     * Catalogue from the last successful reply; while it is non-null, getCatalogInfo returns at
     * once, so only the first successful load hits the network.
     */
    private StudyCourseCatalogueBean mCatalogueBean;
    private StudyCourseIndexCatalogueAdapter mCatalogueAdapter;
    /**
     * Points header views; they stay null when getHeaderPointView returns null, and
     * setHeaderPointData checks each one before writing.
     */
    private TextView txtNeedPoint, txtMyPoint, txtDone;
    /**
     * Last values given to setHeaderPoint, kept so that values set before the header views are
     * found are applied when onCreate looks those views up.
     */
    private String needPoint, state;
    /**
     * Id of the activity in progress, set through getCurrentActionId; the expand steps read it
     * when the catalogue arrives, and the adapter gets the value it holds when
     * initCatalogueAdapter runs.
     */
    private String actionId;
    /**
     * Holds every subscription made by getCatalogInfo and getTeacherInfo, so onDestroy can cancel
     * requests that are still running.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The lookups below need the layout to be in place once super.onCreate returns, because
        // this method never sets a content view itself.
        mSlideMenuLayout = findViewById(getSlideMenuLayout());
        mLoadingLayout = findViewById(getLoadingLayout());
        mRecyclerViewCourseCatalogue = findViewById(getRecycleView());

        // The adapter is built before any request can finish, so addCatalogData always has an
        // adapter to fill.
        initCatalogueAdapter();
        mLoadingLayout.setErrorText(getResources().getString(R.string.api_error));
        mLoadingLayout.setRetryText(getResources().getString(R.string.error_text));

        // Retry shows the spinner and calls getCatalogInfo again; the request runs again because
        // mCatalogueBean stays null after an error or an unsuccessful reply.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoadingLayout.showLoading();
                getCatalogInfo();
            }
        });

        // Opening the menu starts the catalogue load and turns swipe-back off while the menu is
        // open; closing turns it on again. The cache check in getCatalogInfo stops later opens
        // from refetching once a catalogue is stored.
        mSlideMenuLayout.addOnSlideChangedListener(new OnSlideChangedListener() {
            @Override
            public void onSlideChanged(SlideMenuLayout layout, boolean isMoving, boolean isOpen) {
                //加载数据
                if (isOpen) {
                    getCatalogInfo();

                    //禁止所有右滑
                    setSwipeBackEnable(false);
                } else {
                    //取消禁止所有右滑
                    setSwipeBackEnable(true);
                }
            }
        });

        // Teacher views are optional: when getTeacherView returns null, the three fields stay null
        // and no teacher request is made, so showTeacherInfo is never reached.
        if (getTeacherView() != null) {
            mTeacherHeadImage = getTeacherView().findViewById(R.id.teacherHeadImage);
            mMenuTitleTwo = getTeacherView().findViewById(R.id.menuTitleTwo);
            mMenuTitleThree = getTeacherView().findViewById(R.id.menuTitleThree);

            //老师信息
            getTeacherInfo();
        }

        //分数view
        if (getHeaderPointView() != null) {
            txtNeedPoint = getHeaderPointView().findViewById(R.id.txtNeedPoint);
            txtMyPoint = getHeaderPointView().findViewById(R.id.txtMyPoint);
            txtDone = getHeaderPointView().findViewById(R.id.txtDone);
            // With nothing stored by setHeaderPoint, both values are null and the header shows 0分,
            // 0分 and 未完成.
            setHeaderPointData(needPoint, state);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy cancels pending catalogue and teacher requests, so
        // their callbacks do not update views of a destroyed activity.
        mDisposables.dispose();
        super.onDestroy();
    }

    private void initCatalogueAdapter() {
        mRecyclerViewCourseCatalogue.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        mCatalogueAdapter = new StudyCourseIndexCatalogueAdapter(getBaseContext());
        mCatalogueAdapter.setActionId(actionId);//设置进入菜单的时候应该获得当前的actionId
        mRecyclerViewCourseCatalogue.setAdapter(mCatalogueAdapter);
        // Only a tap on a third-level row (layoutThird) reacts. It walks up through
        // getParentPosition to the second-level parent and then to the first-level parent, because
        // the chapter id comes from the first-level bean and every other argument comes from the
        // activity row. It then opens that activity through StudyGotoActTool and closes this
        // screen.
        mCatalogueAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.layoutThird) {
                    StudyCourseCatalogueThirdBean thirdBean = (StudyCourseCatalogueThirdBean) mCatalogueAdapter.getItem(position);
                    StudyCourseCatalogueSecondBean secondBean = (StudyCourseCatalogueSecondBean) mCatalogueAdapter.getData().get(mCatalogueAdapter.getParentPosition(thirdBean));
                    StudyCourseCatalogueFirstBean firstBean = (StudyCourseCatalogueFirstBean) mCatalogueAdapter.getData().get(mCatalogueAdapter.getParentPosition(secondBean));
                    new StudyGotoActTool().gotoAct(StudySlideMenuActivity.this, thirdBean.getActivityName(), thirdBean.getActivityId(), firstBean.getChapterId(), thirdBean.getActTypeId(), thirdBean.getActivityName(),thirdBean.getComplete(),1);
                    finish();
                }
            }
        });
    }

    /**
     * Loads the catalogue for StudyConstants.userId and courseId. The network call runs on the io
     * scheduler with up to 3 retries spaced 2 seconds apart, and results arrive on the main
     * thread.
     */
    private void getCatalogInfo() {
        if (mCatalogueBean != null) {
            return;
        }
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(StudySlideMenuBaseService.class).getCatalogInfo(
                StudyConstants.userId,
                StudyConstants.courseId).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Each subscription is registered with mDisposables so that onDestroy can
                    // cancel it.
                    mDisposables.add(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<StudyCourseCatalogueBean>>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(StudyHostBean<StudyCourseCatalogueBean> data) {
                        // A null body, an unsuccessful reply or a reply with no data shows the
                        // empty state; only a successful reply with data is stored and rendered.
                        if (data != null) {
                            if (data.isSuccess() && data.getData() != null) {
                                // Stored before rendering; from here on getCatalogInfo returns
                                // early, even if resultList turns out to be empty.
                                mCatalogueBean = data.getData();
                                addCatalogData(data.getData().getResultList());
                            } else {
                                mLoadingLayout.showEmpty();
                            }
                        } else {
                            mLoadingLayout.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to the shared rxErrorHandler; the loading
                        // view then shows its error page with the retry button set up in onCreate.
                        super.onError(t);
                        mLoadingLayout.showError();
                    }
                });
    }

    /**
     * Fetches the tutor and course header with the same threading and retry scheme as
     * getCatalogInfo, but it uses no cache and no loading state, so a failed or unsuccessful reply
     * leaves the header unchanged.
     */
    private void getTeacherInfo() {
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(StudySlideMenuBaseService.class).getCourseTeacherInfo(
                StudyConstants.userId,
                StudyConstants.courseId).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mDisposables.add(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<StudyHostBean<StudyCourseTeacherInfoBean>>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(StudyHostBean<StudyCourseTeacherInfoBean> data) {
                        if (data != null) {
                            if (data.isSuccess() && data.getData() != null) {
                                showTeacherInfo(data.getData().getTutorshipTeacher(), data.getData().getCourseInfo());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Fills the teacher header. Each half is skipped when its bean is null, so a reply with only
     * course info still sets the course name.
     */
    private void showTeacherInfo(StudyTutorshipTeacherBean teacherBean, StudyCourseInfoBean courseInfoBean) {
        if (teacherBean != null) {
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
            // The avatar loads only when a teacher name exists and the activity is not finishing;
            // without a name the image view keeps whatever it showed before.
            if (!TextUtils.isEmpty(teacherBean.getTutorshipTeacherName())&&!isFinishing()){
                imageLoader.loadImage(this,ImageConfigImpl.builder().url(teacherBean.getTutorshipTeacherPic()).imageView(mTeacherHeadImage).build());
            }
            if (!TextUtils.isEmpty(teacherBean.getTutorshipTeacherName())) {
                mMenuTitleThree.setText("辅导老师：" + teacherBean.getTutorshipTeacherName());
            } else {
                mMenuTitleThree.setText("辅导老师：");
            }
        }
        if (courseInfoBean!=null){
            // An empty course name leaves the previous title in place.
            if (!TextUtils.isEmpty(courseInfoBean.getCourseName())) {
                mMenuTitleTwo.setText(courseInfoBean.getCourseName());
            }
        }
    }

    // 添加数据
    private void addCatalogData(List<StudyCourseCatalogueFirstBean> firstBeans) {
        // A null or empty list shows the empty state. Otherwise the first-level beans become the
        // adapter data, and the groups holding actionId are expanded: first level first, then
        // second level. This puts the current activity's row in the list before the scroll.
        if (firstBeans != null && firstBeans.size() > 0) {
            mCatalogueAdapter.setNewData(generateData(firstBeans));
            //展开当前进行的actionId
            expandActionSecond();
            // Must run after expandActionSecond, because second-level beans only enter the adapter
            // data once their first-level parent has been expanded.
            expandActionThird();

            // Posting puts off the scroll until after this method returns, so the scroll sees the
            // list with both expansions applied.
            WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                @Override
                public void run() {
                    //定位到当前进行中的活动
                    mRecyclerViewCourseCatalogue.scrollToPosition(mCatalogueAdapter.getCurrentActiongPosition());
                }
            });

            //showContentView
            mLoadingLayout.showContent();
        } else {
            mLoadingLayout.showEmpty();
        }
    }

    /**
     * Only the top-level beans go in, and lower levels are inserted by adapter expansion. The copy
     * into a new list means the adapter does not hold the caller's list.
     */
    private ArrayList<MultiItemEntity> generateData(List<StudyCourseCatalogueFirstBean> firstBeans) {
        ArrayList<MultiItemEntity> res = new ArrayList<>(firstBeans);
        return res;
    }

    @Override
    public void setHeaderPoint(String needPoint, String state) {
        // Stores the values first so onCreate can apply them if the header views do not exist yet;
        // setHeaderPointData skips any view that is missing.
        this.needPoint = needPoint;
        this.state = state;
        setHeaderPointData(needPoint, state);
    }

    /**
     * Required points show needPoint, or 0 when it is empty. Earned points equal needPoint only
     * when state is Y and needPoint is non-empty; otherwise they are 0. The status reads 已完成 only
     * under the same condition. Example: needPoint 5 with state N gives 5分, 0分, 未完成; needPoint 5
     * with state Y gives 5分, 5分, 已完成.
     */
    private void setHeaderPointData(String needPoint, String state) {
        if (txtNeedPoint != null) {
            if (TextUtils.isEmpty(needPoint)) {
                txtNeedPoint.setText("0分");
            } else {
                txtNeedPoint.setText(needPoint + "分");
            }
        }
        if (txtMyPoint != null) {
            if ("Y".equals(state) && !TextUtils.isEmpty(needPoint)) {
                txtMyPoint.setText(needPoint + "分");
            } else {
                txtMyPoint.setText("0分");
            }
        }
        if (txtDone != null) {
            if (TextUtils.isEmpty(needPoint)) {
                txtDone.setText("未完成");
            } else {
                if ("Y".equals(state)) {
                    txtDone.setText("已完成");
                } else {
                    txtDone.setText("未完成");
                }
            }
        }
    }

    @Override
    public void canSlide(boolean isCanSlide) {
        // Does nothing until onCreate has found the menu layout; after that, the flag goes to
        // setAllowTogging.
        if (mSlideMenuLayout != null) {
            mSlideMenuLayout.setAllowTogging(isCanSlide);
        }
    }

    @Override
    public void actionName(String name) {

    }

    @Override
    public void getCurrentActionId(String actionId) {
        // Only records the id: expandActionSecond and expandActionThird read it when the catalogue
        // arrives, but the adapter keeps the value it got in initCatalogueAdapter.
        this.actionId = actionId;
    }

    //根据actionId 展开二级菜单
    private void expandActionSecond() {
        //遍历展开对应actionId的父key
        if (mCatalogueAdapter.getData().size()==0)
            return;
        if(TextUtils.isEmpty(actionId)){
            return;
        }
        // Scans each first-level bean's chapters and their activities. The first activity whose id
        // equals actionId expands the first-level row at index i and ends the scan; if none match,
        // nothing expands.
        for (int i = 0; i < mCatalogueAdapter.getData().size(); i++) {
            if (mCatalogueAdapter.getData().get(i) instanceof StudyCourseCatalogueFirstBean) {
                StudyCourseCatalogueFirstBean firstBean = (StudyCourseCatalogueFirstBean) mCatalogueAdapter.getData().get(i);
                for (int j = 0; j < firstBean.getCourseChapterInfo().size(); j++) {
                    StudyCourseCatalogueSecondBean second = firstBean.getCourseChapterInfo().get(j);
                    for (int k = 0; k < second.getActivityInfo().size(); k++) {
                        StudyCourseCatalogueThirdBean third = second.getActivityInfo().get(k);
                        if(!TextUtils.isEmpty(actionId)){
                            if(third.getActivityId().equals(actionId)){
                                mCatalogueAdapter.expand(i);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    //根据actionId 展开二级菜单
    private void expandActionThird() {
        //遍历展开对应actionId的父key
        if (mCatalogueAdapter.getData().size()==0)
            return;
        if(TextUtils.isEmpty(actionId)){
            return;
        }
        // Same search one level down. Second-level rows are now in the data, and the row that
        // lists actionId is expanded so that its third-level rows, including the current activity,
        // appear.
        for (int i = 0; i < mCatalogueAdapter.getData().size(); i++) {
            if (mCatalogueAdapter.getData().get(i) instanceof StudyCourseCatalogueSecondBean) {
                for (int k = 0; k < ((StudyCourseCatalogueSecondBean)mCatalogueAdapter.getData().get(i)).getActivityInfo().size(); k++) {
                    StudyCourseCatalogueThirdBean third = ((StudyCourseCatalogueSecondBean)mCatalogueAdapter.getData().get(i)).getActivityInfo().get(k);
                    if(!TextUtils.isEmpty(actionId)){
                            if(third.getActivityId().equals(actionId)){
                            mCatalogueAdapter.expand(i);
                            return;
                        }
                    }
                }
            }
        }
    }
}
