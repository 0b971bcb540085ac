/*
 * Shows a list of photo URLs either as one enlarged image or as a grid, and reports taps by index
 * to a single listener. addPhotoList picks the mode from the list size: one photo goes into the
 * standalone image view at half the screen width, two or four into a two-column grid, any other
 * size, including an empty list, into a three-column grid. The grid's adapter and click listener
 * are created on the first grid call and only refilled afterwards, while the spacing decoration is
 * swapped on every grid call.
 */
package com.ixlavia.commonres;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.adapter.NineGridAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class NineGridView extends LinearLayout {

    private RecyclerView mRecyclerView;
    private ImageView mImgSingle;
    private ImageLoader mImageLoader;
    private NineGridAdapter mAdapter;
    private DisplayMetrics display;
    /**
     * Decoration added by the last grid call, kept so it can be removed before the next one is
     * added.
     */
    private NineGridItemDecoration mItemDecoration;

    /**
     * Read at tap time, so setting it after addPhotoList still takes effect.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void OnItemClik(int pos);
    }

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_nine_grid, this, true);
        mRecyclerView = findViewById(R.id.recyclerView);
        mImgSingle = findViewById(R.id.imgSingle);
        // Images are loaded through the loader from the app component obtained from the context.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        display = context.getResources().getDisplayMetrics();
    }

    /**
     * photoList must not be null, since its size is read first.
     */
    public void addPhotoList(List<String> photoList) {
        if (photoList.size() == 1) {
            mImgSingle.setVisibility(VISIBLE);
            mRecyclerView.setVisibility(GONE);
            ViewGroup.LayoutParams layoutParams = mImgSingle.getLayoutParams();
            // Half the display width, e.g. 540 px on a 1080 px wide screen; only the width
            // changes, the height keeps the layout's value.
            layoutParams.width = display.widthPixels / 2;
            mImgSingle.setLayoutParams(layoutParams);
            // An empty URL skips the loader and shows the default image directly; load errors fall
            // back to the same image.
            if (!TextUtils.isEmpty(photoList.get(0))) {
                mImageLoader.loadImage(getContext(),
                        ImageConfigImpl
                                .builder()
                                .errorPic(R.mipmap.default_image)
                                .fallback(R.mipmap.default_image)
                                .url(photoList.get(0))
                                .imageView(mImgSingle)
                                .build());
            }else {
                mImgSingle.setImageResource(R.mipmap.default_image);
            }
            // The single image always reports index 0.
            mImgSingle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null){
                        mListener.OnItemClik(0);
                    }
                }
            });
        } else {
            mImgSingle.setVisibility(GONE);
            mRecyclerView.setVisibility(VISIBLE);
            GridLayoutManager gridLayoutManager;
            NineGridItemDecoration itemDecoration;
            // Two or four photos give a two-column grid, e.g. four photos form two rows of two;
            // three, five or more, or none use three columns.
            if (photoList.size() == 2 || photoList.size() == 4) {
                gridLayoutManager = new GridLayoutManager(getContext(), 2);
                itemDecoration = new NineGridItemDecoration(2);

            } else {
                gridLayoutManager = new GridLayoutManager(getContext(), 3);
                itemDecoration = new NineGridItemDecoration(3);
            }
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // Without removing the previous decoration, repeated calls would stack spacing between
            // items.
            if (mItemDecoration != null) {
                mRecyclerView.removeItemDecoration(mItemDecoration);
            }
            mItemDecoration = itemDecoration;
            mRecyclerView.addItemDecoration(itemDecoration);
            mRecyclerView.setLayoutManager(gridLayoutManager);
           // The adapter and its click listener are created once; later calls only replace the
           // data, so the listener registered here stays in place.
           if (mAdapter != null){
               mAdapter.setNewData(photoList);
           }else {
               mAdapter = new NineGridAdapter(photoList, getContext(), mImageLoader);
               mRecyclerView.setAdapter(mAdapter);
               mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                   @Override
                   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                       // Grid positions match the indices of the list passed in.
                       if (null != mListener) {
                           mListener.OnItemClik(position);
                       }
                   }
               });
           }
        }
    }

    public OnItemClickListener getListener() {
        return mListener;
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
