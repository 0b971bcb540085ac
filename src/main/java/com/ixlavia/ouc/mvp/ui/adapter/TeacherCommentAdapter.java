/*
 * Feeds teacher comments to a RecyclerView that reports Integer.MAX_VALUE items, so the list can
 * scroll on as if endless. Each bound position is mapped back onto the real list with a modulo.
 * Every row shows a name, a comment and an avatar, loaded through the injected ImageLoader with a
 * default photo on error or a missing URL. setData swaps the list and redraws every row.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.TeacherCommentBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TeacherCommentAdapter extends RecyclerView.Adapter<TeacherCommentAdapter.BaseViewHolder> {

    private List<TeacherCommentBean> mData;
    private ImageLoader mImageLoader;
    private Context context;

    public List<TeacherCommentBean> getData() {
        return mData;
    }

    /**
     * Holds the given list itself and refreshes all rows; getData returns that same reference.
     */
    public void setData(List<TeacherCommentBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public TeacherCommentAdapter(Context context, ImageLoader imageLoader, List<TeacherCommentBean> data) {
        this.mData = data;
        this.mImageLoader = imageLoader;
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_comment, parent, false);
        return new BaseViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        // The count stays huge even when the list is empty, so this guard avoids a modulo by zero;
        // rows then keep whatever they showed before. A null list would throw.
        if (mData.size() != 0) {
            // With 4 comments, position 10 maps to index 10 % 4 = 2.
            TeacherCommentBean item = mData.get(position % mData.size());

            helper.commnetName.setText(item.getName());
            helper.commnet.setText(item.getComment());

            mImageLoader.loadImage(context, ImageConfigImpl
                    .builder()
                    .errorPic(R.mipmap.bg_photo)
                    .fallback(R.mipmap.bg_photo)
                    .url(item.getAvatar())
                    .imageView(helper.commnetHead)
                    .build());
        }
    }


    // 无限循环滚动，数据按位置取模
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    /**
     * The three views are looked up once per holder and reused on every bind.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView commnetName;
        TextView commnet;
        CircleImageView commnetHead;

        public BaseViewHolder(View itemView) {
            super(itemView);
            commnetName = itemView.findViewById(R.id.commnetName);
            commnet = itemView.findViewById(R.id.commnet);
            commnetHead = itemView.findViewById(R.id.commnetHead);
        }

    }

}
