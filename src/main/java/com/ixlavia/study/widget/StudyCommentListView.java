/*
 * Builds a vertical stack of TextView rows from a reply list. setDatas clears the old rows and
 * adds up to MAX_SHOW reply rows in the form "name：text", with the HTML removed from the text.
 * When there are more replies, it adds one blue summary row. Each row forwards its fixed position
 * to whatever listener is set when it is clicked, and the summary row reports MAX_SHOW, so that
 * position means "show all".
 */
package com.ixlavia.study.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.study.mvp.model.bean.StudyCommentSubBean;
import com.ixlavia.study.mvp.model.bean.StudyCommentSubMapBean;

import java.util.List;

/**
 * 评论下的回复列表: 最多显示前两条回复 ("回复人：内容"), 回复多于两条时第三行为 "查看全部N条回复".
 * 点击第 i 条回复回调 onItemClick(i), 点击 "查看全部" 回调 onItemClick(2).
 */
public class StudyCommentListView extends LinearLayout {
    /**
     * 直接显示的回复条数
     */
    public static final int MAX_SHOW = 2;

    /**
     * This may be null or replaced at any time. Rows read it when they are clicked, not when they
     * are built, so a listener set after setDatas still gets the clicks.
     */
    private OnItemClickListener mListener;

    public StudyCommentListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public StudyCommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public StudyCommentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * 显示回复, null 或空列表时不显示任何行
     */
    public void setDatas(List<StudyCommentSubBean> datas) {
        // Clearing first makes a repeated call replace the rows instead of adding to them, and it
        // also empties the view for null or empty input.
        removeAllViews();
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // Example: 5 replies give show = 2, so rows 0 and 1 are added, then a summary row counting
        // 5 with position 2. With exactly 2 replies, no summary row is added.
        int show = Math.min(MAX_SHOW, datas.size());
        for (int i = 0; i < show; i++) {
            StudyCommentSubMapBean map = datas.get(i).getMap();
            // A null map or an empty field becomes "", so a row can show only the separator "：".
            String name = map == null || TextUtils.isEmpty(map.getUSER_NAME()) ? "" : map.getUSER_NAME();
            String content = map == null || TextUtils.isEmpty(map.getFORUM_CONTENT()) ? "" : map.getFORUM_CONTENT();
            // Html.fromHtml drops the tags and decodes the entities, and trim removes the
            // whitespace left around block elements.
            addRow(name + "：" + android.text.Html.fromHtml(content).toString().trim(), Color.parseColor("#333333"), i);
        }
        if (datas.size() > MAX_SHOW) {
            addRow("查看全部" + datas.size() + "条回复", Color.parseColor("#027ffe"), MAX_SHOW);
        }
    }

    private void addRow(String text, int color, final int position) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Converts 4dp to pixels with the display density, so density 2.0 gives 8px. The cast
        // truncates any fraction.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        // Each row's listener captures its own final position, so the index it reports does not
        // depend on how many rows exist later.
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
