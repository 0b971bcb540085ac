/*
 * Shows a term's textbooks with name, course, price and a bought marker, and tracks ticked rows by
 * position in mChoice. Callers switch choice mode with isShowChoice, toggle rows with showChoice,
 * and read the ticked books back with getChoiceBook. setNewData and leaving choice mode both empty
 * the set, because old positions would point at other books.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 某学期的教材列表. 选择模式下 (isShowChoice(true)) 每行显示勾选框, 点击一行 (showChoice) 勾选或取消.
 */
public class LearnTextBookAdapter extends BaseQuickAdapter<LearnTextbookBean, BaseViewHolder> {
    private boolean mShowChoice;
    /** 勾选的行 */
    private final Set<Integer> mChoice = new HashSet<>();

    public LearnTextBookAdapter(Context context) {
        super(R.layout.learn_item_textbook, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnTextbookBean item) {
        helper.setText(R.id.learn_textbook_name, item.getTextbookName());
        // The course line is blank when there is no course. An empty price shows as ￥0.
        helper.setText(R.id.learn_textbook_course, TextUtils.isEmpty(item.getCourseName()) ? "" : "课程：" + item.getCourseName());
        helper.setText(R.id.learn_textbook_price, "￥" + (TextUtils.isEmpty(item.getPrice()) ? "0" : item.getPrice()));
        helper.setGone(R.id.learn_textbook_bought, item.isBought());
        CheckBox checkBox = helper.getView(R.id.learn_textbook_check);
        checkBox.setVisibility(mShowChoice ? View.VISIBLE : View.GONE);
        // The tick state is looked up by the item's index in the current data, which matches how
        // showChoice stores positions.
        checkBox.setChecked(mChoice.contains(getData().indexOf(item)));
    }

    /**
     * 打开或关闭选择模式; 关闭时清空勾选.
     */
    public void isShowChoice(boolean showChoice) {
        mShowChoice = showChoice;
        if (!showChoice) {
            mChoice.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 选择模式下勾选或取消 position 行.
     */
    public void showChoice(int position) {
        if (!mShowChoice || position < 0 || position >= getData().size()) {
            return;
        }
        // remove returns false when the row was not ticked, so one call toggles it. For example,
        // position 2 is added if absent and removed if present.
        if (!mChoice.remove(position)) {
            mChoice.add(position);
        }
        notifyItemChanged(position);
    }

    /**
     * 勾选的教材, 按列表顺序.
     */
    public List<LearnTextbookBean> getChoiceBook() {
        ArrayList<LearnTextbookBean> list = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (mChoice.contains(i)) {
                list.add(getData().get(i));
            }
        }
        return list;
    }

    /**
     * 是否还有未购买的教材
     */
    public boolean haveNeedBuy() {
        // An empty list returns false, the same as when all books are bought.
        for (LearnTextbookBean bean : getData()) {
            if (!bean.isBought()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNewData(List<LearnTextbookBean> data) {
        // Clearing before replacing keeps old positions from ticking books in the new list.
        mChoice.clear();
        super.setNewData(data);
    }
}
