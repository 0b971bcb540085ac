/*
 * Binds the options of a video question from their map beans, keeping the checked state inside
 * each option bean so it survives redraws. notifyCheckState handles selection according to the
 * multiple flag. The showCorrect flag, set by checkCorrect and cleared by resetChecked, changes
 * the colors in convert and locks selection.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.mvp.model.bean.StudyVideoMapOptionBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoOptionBean;
import com.zzhoujay.richtext.RichText;

/**
 * 视频题选项列表. 单选 (是非题, 单选题) 时点一项只选中这一项, 再点取消; 多选时每项各自切换.
 * 提交成功后 {@link #checkCorrect()} 标出正确选项 (绿色) 和选错的选项 (红色),
 * 再做一次时 {@link #resetChecked()} 清除选择与标记.
 */
public class StudyVideoTopicOptionAdapter extends BaseQuickAdapter<StudyVideoMapOptionBean, BaseViewHolder> {
    private final boolean multiple;
    /**
     * While true, the colors show right and wrong answers and taps are ignored.
     */
    private boolean showCorrect;

    public StudyVideoTopicOptionAdapter(boolean multiple) {
        super(R.layout.study_item_video_topic_option, null);
        this.multiple = multiple;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyVideoMapOptionBean item) {
        StudyVideoOptionBean option = item.getMap();
        int position = getData().indexOf(item);
        // The letter comes from the option's index; -1 (not found) or a position past OPTS gives
        // no letter.
        helper.setText(R.id.optionLetter, position >= 0 && position < StudyConstants.OPTS.length ? StudyConstants.OPTS[position] : "");
        TextView content = helper.getView(R.id.optionContent);
        // Content is rendered as HTML with clicks disabled; a null option or empty content clears
        // the text.
        if (option != null && !TextUtils.isEmpty(option.getOPTION_CONTENT())) {
            RichText.fromHtml(option.getOPTION_CONTENT()).clickable(false).into(content);
        } else {
            content.setText("");
        }
        boolean checked = option != null && option.isChecked();
        int color = checked ? Color.parseColor("#3392ff") : Color.parseColor("#222222");
        // With marking on, an option whose IS_ANSWER is "Y" gets the correct color even if
        // unchecked, and a checked option that is not the answer gets the wrong color. Unchecked
        // non-answers keep the normal color.
        if (showCorrect && option != null) {
            if ("Y".equals(option.getIS_ANSWER())) {
                color = Color.parseColor("#4caf50");
            } else if (checked) {
                color = Color.parseColor("#f4511e");
            }
        }
        helper.setTextColor(R.id.optionLetter, color);
        helper.setTextColor(R.id.optionContent, color);
        // The letter background follows only the checked state, including while marking.
        helper.setBackgroundRes(R.id.optionLetter, checked ? R.drawable.study_option_checked : R.drawable.study_option_normal);
    }

    /**
     * 切换第 position 项的选中状态. 单选时其他项全部取消.
     */
    public void notifyCheckState(int position) {
        if (showCorrect) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            StudyVideoOptionBean option = getData().get(i).getMap();
            if (option == null) {
                continue;
            }
            if (i == position) {
                option.setChecked(!option.isChecked());
            } else if (!multiple) {
                option.setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 标出对错, 之后不能再改选
     */
    public void checkCorrect() {
        showCorrect = true;
        notifyDataSetChanged();
    }

    /**
     * 清除选择与对错标记
     */
    public void resetChecked() {
        showCorrect = false;
        for (StudyVideoMapOptionBean item : getData()) {
            if (item.getMap() != null) {
                item.getMap().setChecked(false);
            }
        }
        notifyDataSetChanged();
    }
}
