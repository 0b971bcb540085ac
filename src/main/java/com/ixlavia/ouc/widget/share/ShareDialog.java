/*
 * Shows a dialog at the bottom of the screen with a two-column grid of share targets. A tap
 * dismisses the dialog and turns the item's platform enum into a ShareSDK platform name, which is
 * handed to the registered OnShareActionListener. When AppConstants.APP_VERSION_TYPE is 106, a
 * toast is shown instead. Nothing is shared unless a listener is set before the tap.
 */
package com.ixlavia.ouc.widget.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {
    private Context mContext;
    private OnShareActionListener mListener;
    private RecyclerView mRecyclerView;

    public ShareDialog(Context context) {
        super(context);
        mContext = context;
        initDialog();
    }

    /**
     * Runs from the constructor, before onCreate calls setContentView. requestWindowFeature has to
     * be called before the content is set.
     */
    private void initDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_list);
        mRecyclerView = findViewById(R.id.share_list);
        // A span count of 2 puts two targets in each row, so the two items from getItems fill one
        // row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.setAdapter(getAdapter());

        setCanceledOnTouchOutside(true);
        // Edits the window's attribute object in place: full width, height of the content,
        // anchored to the bottom, and using the ShareDialogStyle animation.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.ShareDialogStyle;
    }

    /**
     * Builds the adapter, attaches the click handler and then loads the fixed item list. The
     * adapter is created again on each onCreate.
     */
    private BaseQuickAdapter getAdapter() {
        final ShareAdapter adapter = new ShareAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismisses first, so the dialog closes in both the toast branch and the share
                // branch.
                dismiss();
                if (AppConstants.APP_VERSION_TYPE == 106) {
                    Toast.makeText(mContext, "暂时无法分享", Toast.LENGTH_SHORT).show();
                } else {
                    // The item is cast from the adapter's data at the tapped position. doShare
                    // returns early if it gets null.
                    doShare((ShareItem) adapter.getItem(position));
                }
            }
        });
        adapter.addData(getItems());

        return adapter;
    }

    /**
     * Only WeChat friends and WeChat moments are offered. Each item carries its enum value, an
     * icon and a label from string resources.
     */
    private List<ShareItem> getItems() {
        List<ShareItem> items = new ArrayList<>();
        items.add(new ShareItem(ShareItem.Platform.WECHAT, R.mipmap.zb_wx, mContext.getString(R.string.share_wechat_friends)));
        items.add(new ShareItem(ShareItem.Platform.WECHAT_MOMENTS, R.mipmap.zb_pyq, mContext.getString(R.string.share_wechat_moments)));

        return items;
    }

    /**
     * Returns without doing anything if the item is null or no listener has been set. Because the
     * dialog is already dismissed, such a tap simply closes it.
     */
    private void doShare(ShareItem item) {
        if (item == null) {
            return;
        }

        if (mListener == null) {
            return;
        }

        mListener.doShare(getPlatform(item.platform));
    }

    /**
     * Maps WECHAT to Wechat.NAME and WECHAT_MOMENTS to WechatMoments.NAME. Every other value, and
     * null, falls through to an empty string.
     */
    private String getPlatform(ShareItem.Platform platform) {
        if (platform == ShareItem.Platform.WECHAT) {
            return Wechat.NAME;
        }

        if (platform == ShareItem.Platform.WECHAT_MOMENTS) {
            return WechatMoments.NAME;
        }

        if (platform == ShareItem.Platform.WEIBO) {
            return "";
        }

        if (platform == ShareItem.Platform.QQ) {
            return "";
        }

        if (platform == ShareItem.Platform.QQ_ZONE) {

        }

        return "";
    }

    /**
     * Replaces any earlier listener. It has to be set before the user taps an item, or the tap
     * shares nothing.
     */
    public void setOnShareActionListener(OnShareActionListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the ShareSDK platform name produced by getPlatform.
     */
    public interface OnShareActionListener {
        void doShare(String platform);
    }
}
