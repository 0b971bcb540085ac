/*
 * A dialog that shows a caller-supplied HTML message with an optional title and button label; its
 * one button dismisses it and then calls onEnter. ButterKnife binds the annotated views in
 * onCreateView through ReqDialog_ViewBinding, and setUiBeforShow then fills them.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.ouc.R;
import com.flyco.dialog.widget.base.BaseDialog;
import com.zzhoujay.richtext.RichText;

public class ReqDialog extends BaseDialog<ReqDialog> {

    private Context context;
    private String content;
    private String title;
    private String btnTxt;
    @BindView(R.id.txtTitle)
    TextView mTxtTitle;
    @BindView(R.id.txtContent)
    TextView mTxtContent;
    @BindView(R.id.txtGo)
    TextView mTxtGo;

    /**
     * This listener is optional; while it is unset, the button only dismisses.
     */
    private OnReqEventListener mOnReqEventListener;

    public ReqDialog(Context context, String content, String title, String btnTxt) {
        super(context);
        this.context = context;
        this.content = content;
        this.title = title;
        this.btnTxt = btnTxt;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(context, R.layout.dialog_req, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Links in the HTML are rendered non-clickable, and the scrolling movement method lets
        // long content scroll inside the TextView.
        RichText.fromHtml(content)
                .clickable(false)
                .into(mTxtContent);
        mTxtContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A null or empty title or label keeps the text from the layout.
        if(!TextUtils.isEmpty(title))
            mTxtTitle.setText(title);
        if(!TextUtils.isEmpty(btnTxt))
            mTxtGo.setText(btnTxt);
    }

    public void setOnReqEventListener(OnReqEventListener mOnReqEventListener) {
        this.mOnReqEventListener = mOnReqEventListener;
    }

    public interface OnReqEventListener {
        void onEnter();
    }

    @OnClick(R.id.txtGo)
    public void onViewClicked() {
        // The dialog is dismissed before onEnter runs, so it is already closed when the callback
        // opens something else.
        dismiss();
        if (mOnReqEventListener != null)
            mOnReqEventListener.onEnter();
    }
}
