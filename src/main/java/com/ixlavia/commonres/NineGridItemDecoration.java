package com.ixlavia.commonres;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Even gaps of 4 dp between the cells of the photo grid, with none on its outer edges. The
 * column count must be the one given to the GridLayoutManager.
 */
public class NineGridItemDecoration extends RecyclerView.ItemDecoration {
    private static final float SPACE_DP = 4f;
    private final int mSpanCount;

    public NineGridItemDecoration(int spanCount) {
        mSpanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SPACE_DP, parent.getResources().getDisplayMetrics());
        int column = position % mSpanCount;
        // Each cell gives up the same total width, so all columns stay equally wide.
        outRect.left = column * space / mSpanCount;
        outRect.right = space - (column + 1) * space / mSpanCount;
        outRect.top = position >= mSpanCount ? space : 0;
        outRect.bottom = 0;
    }
}
