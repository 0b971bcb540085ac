// Stand-in for RecyclerCoverFlow (recycler.coverflow), which no registry here serves:
// a horizontal RecyclerView whose items shrink with their distance from the centre.
package recycler.coverflow;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/** scrollToPosition brings the item to the centre. */
public class RecyclerCoverFlow extends RecyclerView {
    private static final float MIN_SCALE = 0.7f;

    private final LinearLayoutManager mLayoutManager;

    public RecyclerCoverFlow(Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerCoverFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This stub uses a plain horizontal LinearLayoutManager, so items sit side by side and
        // only shrink, unlike the RecyclerCoverFlow library, whose own cover-flow layout manager
        // overlaps the items around the centre one.
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(mLayoutManager);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateScales();
            }
        });
    }

    @Override
    public void scrollToPosition(int position) {
        View first = getChildAt(0);
        if (getWidth() > 0 && first != null) {
            mLayoutManager.scrollToPositionWithOffset(position, (getWidth() - first.getWidth()) / 2);
        } else {
            super.scrollToPosition(position);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateScales();
    }

    private void updateScales() {
        float center = getWidth() / 2f;
        if (center <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float distance = Math.min(1f, Math.abs(childCenter - center) / center);
            float scale = 1f - (1f - MIN_SCALE) * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
