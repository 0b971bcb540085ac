// Stand-in for FlowLayout (com.zhy.view.flowlayout), which no registry here serves:
// a FlowLayout of selectable tags made by a TagAdapter.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Each tag view is wrapped in a checkable frame, and the tag view duplicates its state, so a
 * selector with state_checked shows the selection. A click toggles the tag: with a limit of 1 the
 * new tag replaces the old one, with a larger limit a click beyond it is not selected, and -1
 * means no limit. The click listener is called after the selection changes.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private int mMaxSelectCount = -1;
    private final Set<Integer> mSelected = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxSelectCount(int count) {
        mMaxSelectCount = count;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        mSelected.clear();
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView wrapper = new TagView(getContext());
            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                // The margins of the tag view space the wrappers.
                wrapper.setLayoutParams(new MarginLayoutParams((MarginLayoutParams) lp));
            } else {
                wrapper.setLayoutParams(generateDefaultLayoutParams());
            }
            if (lp != null) {
                tagView.setLayoutParams(new FrameLayout.LayoutParams(lp.width, lp.height));
            }
            tagView.setDuplicateParentStateEnabled(true);
            wrapper.addView(tagView);
            addView(wrapper);
            if (preChecked.contains(i)) {
                wrapper.setChecked(true);
                mSelected.add(i);
            }
            final int position = i;
            wrapper.setOnClickListener(v -> {
                toggle(wrapper, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(wrapper, position, TagFlowLayout.this);
                }
            });
        }
    }

    private void toggle(TagView view, int position) {
        if (view.isChecked()) {
            view.setChecked(false);
            mSelected.remove(position);
            return;
        }
        if (mMaxSelectCount == 1 && mSelected.size() == 1) {
            int old = mSelected.iterator().next();
            ((TagView) getChildAt(old)).setChecked(false);
            mSelected.clear();
        } else if (mMaxSelectCount > 0 && mSelected.size() >= mMaxSelectCount) {
            return;
        }
        view.setChecked(true);
        mSelected.add(position);
    }

    /** The frame each tag view sits in; it carries the checked state. */
    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean mChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (mChecked != checked) {
                mChecked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (mChecked) {
                mergeDrawableStates(state, CHECKED_STATE);
            }
            return state;
        }
    }
}
