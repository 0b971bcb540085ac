/*
 * Fills each share dialog cell with the item's icon resource and name.
 */
package com.ixlavia.ouc.widget.share;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.ouc.R;

/**
 * Grid cell of the share dialog: platform icon above its name.
 */
public class ShareAdapter extends BaseQuickAdapter<ShareItem, BaseViewHolder> {

    public ShareAdapter() {
        // With null data the adapter starts with an empty list, and the items are added later.
        super(R.layout.item_share_platform, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareItem item) {
        helper.setImageResource(R.id.share_platform_icon, item.icon)
                .setText(R.id.share_platform_name, item.name);
    }
}
