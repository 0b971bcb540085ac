/*
 * City picker that reads a city list from the raw resource R.raw.select on an IO thread, shows it
 * in a RecyclerView, and posts the chosen city on the EventBus tag "SELECT_CITY" before closing. A
 * side letter bar jumps the list to the first entry for a letter. A scroll listener keeps a pinned
 * header showing the initial of the top visible group and pushes it up as the next group's first
 * row approaches. The scroll and letter callbacks share the adapter, the layout manager and
 * lastFirstVisibleItem, and the adapter stays empty until the load completes.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.SideBar;
import com.ixlavia.commonres.SpaceItemDecoration;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.StreamUtils;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.mvp.model.bean.CityBean;
import com.ixlavia.ouc.mvp.ui.adapter.SelectCityAdapter;
import com.ixlavia.ouc.mvp.ui.event.SelectCityEvent;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.simple.eventbus.EventBus;

public class SelectCityActivity extends BaseActivity {
    @BindView(R.id.titleCatalog)
    TextView titleCatalog;
    @BindView(R.id.selectTitleBar)
    CommonTitleBar selectTitleBar;
    @BindView(R.id.titleLocal)
    TextView titleLocal;
    @BindView(R.id.cityList)
    RecyclerView cityList;
    @BindView(R.id.titleLayoutArea)
    TextView titleLayoutArea;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;

    /**
     * Top row position seen on the previous scroll callback; the start value of -1 forces the
     * header text to be set on the first scroll.
     */
    private int lastFirstVisibleItem = -1;
    private LinearLayoutManager layoutManager;
    private SelectCityAdapter mAdapter;
    /**
     * Written on an IO thread by executeData and read on the main thread after the emitter signals
     * completion.
     */
    private List<CityBean> cityData;

    @Override
    public void initData(Bundle savedInstanceState) {
        // SCHOOL_ID picks the local city label; for values other than 1 and 2 the layout's own
        // text stays.
        if (AppConstants.SCHOOL_ID == 2) {
            titleLocal.setText("广州");
        } else if (AppConstants.SCHOOL_ID == 1) {
            titleLocal.setText("北京");
        }
        titleLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For SCHOOL_ID values other than 1 and 2, the posted CityBean has no name set.
                CityBean cityBean = new CityBean();
                if (AppConstants.SCHOOL_ID == 2) {
                    cityBean.setName("广州");
                } else if (AppConstants.SCHOOL_ID == 1) {
                    cityBean.setName("北京");
                }
                // Listeners must subscribe to the "SELECT_CITY" tag; the event is posted before
                // finish, so the caller receives it as this screen closes.
                EventBus.getDefault().post(new SelectCityEvent(cityBean), "SELECT_CITY");
                finish();
            }
        });
        selectTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });
        // The side bar shows the currently touched letter in this dialog view.
        sidrbar.setTextView(dialog);
        cityList.addItemDecoration(new SpaceItemDecoration(3));
        layoutManager = new LinearLayoutManager(this);
        cityList.setLayoutManager(layoutManager);
        mAdapter = new SelectCityAdapter();
        cityList.setAdapter(mAdapter);
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The letter is lowercased before lookup. A result of -1 means no city starts with
                // that letter, and the scroll is skipped.
                int position = mAdapter.getPositionForSection(s.toLowerCase().charAt(0));
                if (position != -1) {
                    // Offset 0 puts the section's first row at the top of the list.
                    layoutManager.scrollToPositionWithOffset(position, 0);
                    layoutManager.setStackFromEnd(true);
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The CityBean at the clicked position in the adapter's data is the one sent to
                // the caller.
                EventBus.getDefault().post(new SelectCityEvent((CityBean) mAdapter.getData().get(position)), "SELECT_CITY");
                finish();
            }
        });
        cityList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Before the load finishes the adapter has no rows to read letters from, so the
                // header logic stops here.
                if (mAdapter.getItemCount() == 0) {
                    return;
                }
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                /*判断footer和header是否相互遮挡，相互遮挡则进行简单的位移偏移*/
                if (mAdapter.getItem(firstVisibleItem).getLetters().length() > 0 && firstVisibleItem >= 0) {
                    // Compares the first letters of the top row and the row below it. section is
                    // the start index of the group that the second row belongs to.
                    char firstEnglishCharacter = mAdapter.getItem(firstVisibleItem).getLetters().toLowerCase().charAt(0);
                    char secondEnglishCharacter = mAdapter.getItem(firstVisibleItem + 1).getLetters().toLowerCase().charAt(0);
                    int section = mAdapter.getPositionForSection(secondEnglishCharacter);
                    // The header text changes only when the top row changes. The margin is reset
                    // so that a header pushed up earlier snaps back for the new group.
                    if (firstVisibleItem != lastFirstVisibleItem) {
                        ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                        linearParams.topMargin = 0;
                        titleLayout.setLayoutParams(linearParams);
                        int position = mAdapter.getPositionForSection(firstEnglishCharacter);
                        titleLayoutArea.setText(mAdapter.getItem(position).getInitial());
                    }
                    // When the next group starts right below the top row, the header is pushed up
                    // by how far that row's bottom sits above the header's height. For example, a
                    // 60 px header with the child bottom at 40 px gives topMargin -20. Once the
                    // bottom reaches 60 px or more, the margin returns to 0.
                    if (section == firstVisibleItem + 1) {
                        View childView = recyclerView.getChildAt(0);
                        if (childView != null) {
                            int titleHeight = titleLayoutArea.getHeight();
                            int bottom = childView.getBottom();
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                            if (bottom < titleHeight) {
                                float pushedDistance = bottom - titleHeight;
                                layoutParams.topMargin = (int) pushedDistance;
                                titleLayout.setLayoutParams(layoutParams);
                            } else {
                                // Avoids a layout pass when the margin is already 0.
                                if (layoutParams.topMargin != 0) {
                                    layoutParams.topMargin = 0;
                                    titleLayout.setLayoutParams(layoutParams);
                                }
                            }
                        }
                    }
                    // Saved so the next callback can tell whether the top row changed.
                    lastFirstVisibleItem = firstVisibleItem;
                }
            }
        });
        executeData();
    }

    private void executeData() {
        // Parses the raw JSON into a List<CityBean> off the main thread, then switches to the main
        // thread to fill the adapter. The Boolean only signals completion.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                cityData = GsonUtils.fromJson(StreamUtils.get(getApplicationContext(), R.raw.select), new TypeToken<List<CityBean>>() {
                }.getType());
                emitter.onNext(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        closeLoading();
                        // loading is closed in every case, but a null or empty parse leaves the
                        // list empty.
                        if (cityData == null || cityData.size() == 0) {
                            return;
                        }
                        mAdapter.setNewData(cityData);
                    }
                });

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_city;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
