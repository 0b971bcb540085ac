/*
 * ConvenientBanner holder that shows one NewActiveRecentBean per page. initView caches the child
 * views once per holder. updateUI then fills in the picture or a default, the title, mentor and
 * start time (blank when empty), the elective or required tag, the type tag, and a status icon
 * from ACTIVITY_STATUS. Unlike the list adapter, status here runs from 0 to 2 and no countdowns
 * are shown.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.bigkoo.convenientbanner.holder.Holder;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.NewActiveRecentBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class ActiveBannerAdapter extends Holder<NewActiveRecentBean> {
    private ImageView iconActive;
    private ImageView doneType;
    private TextView activeTitle;
    private TextView teacherActive;
    private TextView timeActive;
    private SuperTextView activeType;
    private SuperTextView essentialType;

    private ImageLoader mImageLoader;
    private Context context;

    public ActiveBannerAdapter(View itemView, Context context,ImageLoader mImageLoader) {
        super(itemView);
        this.context = context;
        this.mImageLoader = mImageLoader;
    }

    /**
     * Looks up the child views once, so each updateUI call only sets values.
     */
    @Override
    protected void initView(View itemView) {
        iconActive = (ImageView) itemView.findViewById(R.id.iconActive);
        doneType = (ImageView) itemView.findViewById(R.id.doneType);
        activeTitle = (TextView) itemView.findViewById(R.id.activeTitle);
        teacherActive = (TextView) itemView.findViewById(R.id.teacherActive);
        timeActive = (TextView) itemView.findViewById(R.id.timeActive);
        activeType = itemView.findViewById(R.id.activeType);
        essentialType = itemView.findViewById(R.id.essentialType);
    }

    @Override
    public void updateUI(NewActiveRecentBean data) {
        if(!TextUtils.isEmpty(data.getPIC_URL())){
            mImageLoader.loadImage(context,
                    ImageConfigImpl
                            .builder()
                            .errorPic(R.mipmap.bg_active)
                            .fallback(R.mipmap.bg_active)
                            .url(data.getPIC_URL())
                            .imageView(iconActive)
                            .build());
        }else{
            iconActive.setImageResource(R.mipmap.bg_active);
        }
        // Each text is cleared when its value is empty, so a reused page never keeps the previous
        // item's text.
        if(!TextUtils.isEmpty(data.getTITLE())) {
            activeTitle.setText(data.getTITLE());
        }else{
            activeTitle.setText("");
        }
        if(!TextUtils.isEmpty(data.getSEND_USER())) {
            teacherActive.setText("导师：" + data.getSEND_USER());
        }else{
            teacherActive.setText("");
        }
        if(!TextUtils.isEmpty(data.getSTART_TIME())) {
            timeActive.setText(data.getSTART_TIME());
        }else{
            timeActive.setText("");
        }
        // STUDY_TYPE values other than "0" and "1" leave the tag unchanged.
        if("0".equals(data.getSTUDY_TYPE())){
            essentialType.setCenterString("选修");
        }else if("1".equals(data.getSTUDY_TYPE())){
            essentialType.setCenterString("必修");
        }
        switch (data.getTYPE()){
            case 3:
                activeType.setCenterString("表单");
                break;
            case 7:
                activeType.setCenterString("日常");
                break;
            case 8:
                activeType.setCenterString("小组");
                break;
            case 9:
                activeType.setCenterString("直播");
                break;
        }


        // ACTIVITY_STATUS 0 shows not started and 2 shows ended. Type 9 swaps in the live icon for
        // 1 and the playback icon for 2. Any other status leaves doneType unchanged.
        switch (data.getTYPE()) {
            case 3:
            case 7:
            case 8:
                switch (data.getACTIVITY_STATUS()){
                    case 0:
                        doneType.setImageResource(R.mipmap.unbegin);
                        break;
                    case 1:
                        doneType.setImageResource(R.mipmap.hand);
                        break;
                    case 2:
                        doneType.setImageResource(R.mipmap.end);
                        break;
                }
                break;
            case 9:
                switch (data.getACTIVITY_STATUS()){
                    case 0:
                        doneType.setImageResource(R.mipmap.unbegin);
                        break;
                    case 1:
                        doneType.setImageResource(R.mipmap.live_hand);
                        break;
                    case 2:
                        doneType.setImageResource(R.mipmap.playback);
                        break;

                }
                break;
        }
    }
}
