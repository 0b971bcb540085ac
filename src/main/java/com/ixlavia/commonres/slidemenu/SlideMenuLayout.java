/*
 * Keeps the whole menu state in one float, mSlideOffset, which runs from 0 (closed) to 1 (open).
 * Every change goes through setSlideOffset, which clamps the value, moves the menu and the content
 * with translationX in applyOffset, and notifies the listeners. Touch handling turns a horizontal
 * drag into an offset: the start offset minus dx divided by the menu width. On release it picks a
 * target of 0 or 1 from the fling velocity or the halfway point, and smoothSlideTo animates to
 * that target. findChildren runs before each measure pass, and layout pins the menu to the inner
 * right edge and then reapplies the offset, because the translations depend on the laid-out menu
 * width.
 */
package com.ixlavia.commonres.slidemenu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 右侧滑菜单布局。
 * <p>
 * Holds a content view and a menu that slides in from the right edge, pushing the content to the
 * left. The menu is the child with {@code android:layout_gravity="end"} (or "right"); without
 * such a child the second child is the menu. The content is the first other child. A menu whose
 * layout_width is match_parent takes 80% of the width.
 * <p>
 * The menu opens with {@link #openRightSlide()} or by dragging leftwards from the right edge, and
 * closes by dragging it back to the right or by tapping the content beside it. While toggling is
 * not allowed ({@link #setAllowTogging(boolean)}) it neither opens nor can be dragged. Listeners
 * hear every move (isMoving true, isOpen false) and the state reached when a move ends (isMoving
 * false, isOpen true when the menu settled open). A closed menu is INVISIBLE.
 */
public class SlideMenuLayout extends FrameLayout {
    /**
     * A match_parent menu is measured to this fraction of the padded width. For example, an inner
     * width of 1000 px gives an 800 px menu and leaves 200 px of content showing, which can be
     * tapped to close.
     */
    private static final float MATCH_PARENT_MENU_RATIO = 0.8f;
    /**
     * Duration in ms of a full slide from 0 to 1. smoothSlideTo scales it by the distance, so a
     * slide from 0.6 to 1 takes 250 * 0.4 = 100 ms.
     */
    private static final long ANIMATION_DURATION = 250;

    private View mContentView;
    private View mRightMenuView;

    /**
     * 0 = 关闭，1 = 完全打开
     */
    private float mSlideOffset;
    /**
     * Gates opening and dragging. When it is false, an open menu can still be dragged shut,
     * because onInterceptTouchEvent only gives up at offset 0.
     */
    private boolean mAllowTogging = true;
    /**
     * dispatchSlideChanged iterates over a copy, so a listener may add listeners during its
     * callback without breaking the loop.
     */
    private final List<OnSlideChangedListener> mListeners = new ArrayList<>();
    /**
     * The running slide animation, or null. Drags and new slides cancel it first, so only one
     * source moves the offset at a time.
     */
    private ValueAnimator mAnimator;

    private final int mTouchSlop;
    /**
     * Width of the strip at the right edge where a leftward drag may start opening a closed menu;
     * 20 dp is 60 px at density 3.
     */
    private final int mEdgeSize;
    /**
     * Release speed past which a drag counts as a fling whatever its position. It is four times
     * the system minimum, so only quick flicks count.
     */
    private final int mMinFlingVelocity;
    private VelocityTracker mVelocityTracker;
    /**
     * Gesture state set on ACTION_DOWN. When dragging starts, mDownX is moved to the finger and
     * mDownOffset to the current offset, so the drag is measured from where dragging began, not
     * from the first touch.
     */
    private float mDownX;
    private float mDownY;
    private float mDownOffset;
    /**
     * True once a horizontal move has passed the touch slop. On release it decides between
     * settling by velocity and treating the gesture as a tap.
     */
    private boolean mDragging;
    /**
     * True when the down landed on content left of the visible menu edge; an ACTION_UP without a
     * drag then closes the menu.
     */
    private boolean mTapOnContent;

    public SlideMenuLayout(Context context) {
        this(context, null);
    }

    public SlideMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
        mEdgeSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
    }

    public void addOnSlideChangedListener(OnSlideChangedListener listener) {
        // Null and duplicate listeners are ignored, so each listener is called once per change.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * 打开右侧菜单；不允许切换时不处理
     */
    public void openRightSlide() {
        if (!mAllowTogging) {
            return;
        }
        // The children may not have been found yet if this runs before the first measure, so they
        // are looked up here.
        findChildren();
        if (mRightMenuView != null) {
            // If the layout is not yet attached or laid out, smoothSlideTo jumps straight to 1
            // instead of animating.
            smoothSlideTo(1f);
        }
    }

    /**
     * 是否允许打开/拖动菜单。禁止时已打开的菜单会关上。
     */
    public void setAllowTogging(boolean allowTogging) {
        mAllowTogging = allowTogging;
        // Only closes. Enabling toggling again leaves the current state as it is.
        if (!allowTogging && mSlideOffset > 0f) {
            smoothSlideTo(0f);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Resolving the children here makes a closed menu INVISIBLE before the first frame.
        findChildren();
    }

    private void findChildren() {
        View menu = null;
        // The first child whose horizontal gravity resolves to RIGHT wins: end in LTR, start in
        // RTL. A gravity of -1 means none was set.
        for (int i = 0; i < getChildCount() && menu == null; i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (gravity != -1 && (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                menu = child;
            }
        }
        // Fallback: the second child is the menu. With a single child there is no menu, and all
        // touch handling stays off.
        if (menu == null && getChildCount() >= 2) {
            menu = getChildAt(1);
        }
        View content = null;
        // The content is the first child that isn't the menu. Any further children are neither
        // moved nor measured specially.
        for (int i = 0; i < getChildCount() && content == null; i++) {
            if (getChildAt(i) != menu) {
                content = getChildAt(i);
            }
        }
        mRightMenuView = menu;
        mContentView = content;
        // A found menu is hidden only while the offset is 0, so finding it again during an open
        // state keeps it showing.
        if (mRightMenuView != null && mSlideOffset == 0f) {
            mRightMenuView.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are looked up again on every measure, so children added or removed at runtime
        // are picked up.
        findChildren();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This replaces the FrameLayout measurement, which would have given a match_parent menu
        // the full width.
        if (mRightMenuView != null && mRightMenuView.getLayoutParams().width == LayoutParams.MATCH_PARENT) {
            int width = (int) ((getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) * MATCH_PARENT_MENU_RATIO);
            int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            mRightMenuView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mRightMenuView != null) {
            // Coordinates are relative to this view, hence right - left. The menu always sits at
            // the inner right edge, and only its translation hides it.
            int menuRight = right - left - getPaddingRight();
            int menuTop = getPaddingTop();
            mRightMenuView.layout(menuRight - mRightMenuView.getMeasuredWidth(), menuTop,
                    menuRight, menuTop + mRightMenuView.getMeasuredHeight());
        }
        // The offset is reapplied because the menu width may have changed, and both translations
        // are computed from that width.
        applyOffset();
    }

    private int getMenuWidth() {
        return mRightMenuView == null ? 0 : mRightMenuView.getWidth();
    }

    private void applyOffset() {
        int menuWidth = getMenuWidth();
        if (mRightMenuView != null) {
            // At offset 0 the menu is shifted its full width past the right edge. At offset 0.5
            // with an 800 px menu, the menu shifts 400 px and the content moves 400 px left, so
            // their edges stay joined.
            mRightMenuView.setTranslationX(menuWidth * (1f - mSlideOffset));
            mRightMenuView.setVisibility(mSlideOffset > 0f ? VISIBLE : INVISIBLE);
        }
        if (mContentView != null) {
            mContentView.setTranslationX(-menuWidth * mSlideOffset);
        }
    }

    private void setSlideOffset(float offset, boolean moving) {
        // Clamping makes drags beyond either end stop at closed or open.
        offset = Math.max(0f, Math.min(1f, offset));
        boolean changed = offset != mSlideOffset;
        mSlideOffset = offset;
        applyOffset();
        // While moving, only real changes are reported. The settle call always reports, even when
        // the value did not change, so each gesture or slide ends with an isMoving=false call.
        if (changed || !moving) {
            dispatchSlideChanged(moving);
        }
    }

    private void dispatchSlideChanged(boolean moving) {
        // The menu counts as open only once it has settled fully open.
        boolean open = !moving && mSlideOffset >= 1f;
        for (OnSlideChangedListener listener : new ArrayList<>(mListeners)) {
            listener.onSlideChanged(this, moving, open);
        }
    }

    private void smoothSlideTo(final float target) {
        // When cancelled, the old animator's end listener sees its cancel flag and skips its final
        // setSlideOffset, so it cannot overwrite the new target.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (getMenuWidth() == 0 || !isAttachedToWindow()) {
            // Not laid out yet: take the state at once.
            setSlideOffset(target, false);
            return;
        }
        // Already at the target: there is nothing to animate, and the listeners just hear the
        // settled state.
        if (mSlideOffset == target) {
            dispatchSlideChanged(false);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(mSlideOffset, target);
        animator.setDuration((long) (ANIMATION_DURATION * Math.abs(target - mSlideOffset)));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setSlideOffset((Float) animation.getAnimatedValue(), true);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Each animator has its own flag. cancel() also triggers onAnimationEnd; without this
            // flag, a cancelled animation would snap to its old target and null out mAnimator
            // while it holds the newer animator.
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCanceled) {
                    mAnimator = null;
                    setSlideOffset(target, false);
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no menu, or a closed menu that may not open, every touch is left to the children.
        if (mRightMenuView == null || (!mAllowTogging && mSlideOffset == 0f)) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownOffset = mSlideOffset;
                mDragging = false;
                // With the menu open, a touch on the uncovered content belongs to the layout.
                mTapOnContent = mSlideOffset > 0f && ev.getX() < getWidth() - getMenuWidth() * mSlideOffset;
                // Returning true takes the down away from the children, so the content does not
                // act on a tap that is meant to close the menu.
                return mTapOnContent;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    // Opening needs a closed menu, a leftward move and a down inside the edge
                    // strip. Closing needs only an open menu and a rightward move, wherever the
                    // finger started.
                    boolean openFromEdge = mSlideOffset == 0f && dx < 0 && mAllowTogging && mDownX >= getWidth() - mEdgeSize;
                    boolean closeOpenMenu = mSlideOffset > 0f && dx > 0;
                    if (openFromEdge || closeOpenMenu) {
                        mDragging = true;
                        // The drag is rebased on this point, so the menu does not jump by the slop
                        // distance.
                        mDownX = ev.getX();
                        mDownOffset = mSlideOffset;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mRightMenuView == null) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Reached when no child took the touch: keep it if it may open the menu from the
                // edge, or if the menu is open.
                mDownX = event.getX();
                mDownY = event.getY();
                mDownOffset = mSlideOffset;
                mDragging = false;
                mTapOnContent = mSlideOffset > 0f && event.getX() < getWidth() - getMenuWidth() * mSlideOffset;
                boolean fromEdge = mSlideOffset == 0f && mAllowTogging && event.getX() >= getWidth() - mEdgeSize;
                // A closed menu and a down outside the edge strip: the touch is declined, and the
                // tracker is released because this gesture sends no more events here.
                if (!fromEdge && mSlideOffset == 0f) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                    return false;
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - mDownX;
                // The drag starts once the slop is passed, and dx is reset to 0 so the movement
                // counts from this point.
                if (!mDragging && Math.abs(dx) > mTouchSlop) {
                    mDragging = true;
                    mDownX = event.getX();
                    dx = 0;
                }
                // The menu-width check keeps the division below from dividing by zero before
                // layout.
                if (mDragging && getMenuWidth() > 0) {
                    // A drag takes over from any running slide.
                    if (mAnimator != null) {
                        mAnimator.cancel();
                        mAnimator = null;
                    }
                    // A leftward dx opens the menu. For example, from offset 0 with an 800 px
                    // menu, a 200 px move to the left gives 0 + 200/800 = 0.25.
                    setSlideOffset(mDownOffset - dx / getMenuWidth(), true);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (mDragging) {
                    // The velocity is computed in pixels per second.
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float velocityX = mVelocityTracker.getXVelocity();
                    float target;
                    // A fast leftward fling opens (unless toggling is off) and a fast rightward
                    // fling closes. Otherwise the menu settles to the nearer side, so a release at
                    // 0.6 opens and a release at 0.4 closes.
                    if (velocityX < -mMinFlingVelocity) {
                        target = mAllowTogging ? 1f : 0f;
                    } else if (velocityX > mMinFlingVelocity) {
                        target = 0f;
                    } else {
                        target = mSlideOffset > 0.5f && mAllowTogging ? 1f : 0f;
                    }
                    smoothSlideTo(target);
                } else if (mTapOnContent && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    smoothSlideTo(0f);
                }
                mDragging = false;
                mTapOnContent = false;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                return true;
            }
            default:
                return true;
        }
    }
}
