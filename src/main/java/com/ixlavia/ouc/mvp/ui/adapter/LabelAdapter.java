/*
 * Shows each label question as a title above a flow layout of tags, where the question's checkbox
 * value selects single or multiple choice. A tag click flips the check flag on the bean itself, so
 * the question data holds the answers. When flag is set, convert rebuilds the flow layout's
 * selection from those flags, letting a re-bound row show earlier choices. With flag off, the new
 * tag adapter gets no preselected set. The inflater passed in builds each tag view.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.LabelDataBean;
import com.ixlavia.ouc.mvp.model.bean.LabelTagBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class LabelAdapter extends BaseQuickAdapter<LabelDataBean, BaseViewHolder> {

    /**
     * When true, convert preselects tags from their check flags.
     */
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    private LayoutInflater layoutInflater;

    public LabelAdapter(LayoutInflater layoutInflater) {
        super(R.layout.item_label, null);
        this.layoutInflater = layoutInflater;
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelDataBean item) {
        TagFlowLayout flowLayout = helper.getView(R.id.flowLayout);
        // "1" allows any number of selections (-1) and "2" allows one; any other value keeps the
        // limit from the row's earlier bind.
        if (item.getCheckbox().equals("1")) {
            flowLayout.setMaxSelectCount(-1);
        } else if (item.getCheckbox().equals("2")) {
            flowLayout.setMaxSelectCount(1);
        }
        if (!TextUtils.isEmpty(item.getQuestion())) {
            helper.setText(R.id.labelTitle, item.getQuestion());
        }

        // A row with no tags gets an empty tag adapter and no click listener, then returns.
        if (item.getTags() == null || item.getTags().size() == 0) {
            flowLayout.setAdapter(new TagAdapter<LabelTagBean>(new ArrayList<LabelTagBean>()) {
                @Override
                public View getView(FlowLayout parent, int position, LabelTagBean bean) {
                    return null;
                }
            });
            // Clearing the listener keeps a recycled row from toggling the previous question's
            // tags.
            flowLayout.setOnTagClickListener(null);
            return;
        }

        TagAdapter tagAdapter = new TagAdapter<LabelTagBean>(item.getTags()) {
            @Override
            public View getView(FlowLayout parent, int position, LabelTagBean bean) {
                // Inflated against the flow layout without attaching, so the layout adds the view
                // itself.
                TextView tv = (TextView) layoutInflater.inflate(R.layout.item_tag,flowLayout, false);
                tv.setText(bean.getName());
                return tv;
            }
        };

        if (flag){
            Set<Integer> set = new HashSet<>();
            // Collects the positions of checked tags, e.g. checks on tags 0 and 2 give {0, 2}.
            for (int a=0;a<item.getTags().size();a++){
                if (item.getTags().get(a).isCheck()){
                    set.add(a);
                }
            }
            tagAdapter.setSelectedList(set);
        }

        flowLayout.setAdapter(tagAdapter);
        // The listener changes the item captured by this bind, not whatever the row shows later.
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Clicking a checked tag unchecks it, whatever the choice mode.
                if (item.getTags().get(position).isCheck()){
                    item.getTags().get(position).setCheck(false);
                }else{
                    // A one-answer question keeps only the tag just checked, as the flow layout does.
                    if (item.getCheckbox().equals("2")) {
                        for (LabelTagBean tag : item.getTags()) {
                            tag.setCheck(false);
                        }
                    }
                    item.getTags().get(position).setCheck(true);
                }
                return true;
            }
        });
    }

}
