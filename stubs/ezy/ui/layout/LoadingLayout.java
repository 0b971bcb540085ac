// Stand-in for LoadingLayout (ezy.ui.layout), which no registry here serves: a FrameLayout whose
// child from the XML is the content, switching between content, empty, error and loading views.
package ezy.ui.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The state views are built in code and sit above the content; one state shows at a time, and
 * the content shows at first. The error view has a retry button that calls the retry listener.
 */
public class LoadingLayout extends FrameLayout {
    private View mContent;
    private final LinearLayout mLoadingView;
    private final LinearLayout mEmptyView;
    private final LinearLayout mErrorView;
    private final TextView mErrorText;
    private final Button mRetryButton;
    private View.OnClickListener mRetryListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The loading, empty and error views and their texts are fixed in code, and no XML attribute
     * is read. The library's LoadingLayout builds them from layout resources and from attributes
     * that set their texts and images.
     */
    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLoadingView = newStateView();
        mLoadingView.addView(new ProgressBar(context));
        mLoadingView.addView(newText("加载中…"));

        mEmptyView = newStateView();
        mEmptyView.addView(newText("暂无数据"));

        mErrorView = newStateView();
        mErrorText = newText("加载失败");
        mErrorView.addView(mErrorText);
        mRetryButton = new Button(context);
        mRetryButton.setText("重试");
        mRetryButton.setOnClickListener(v -> {
            if (mRetryListener != null) {
                mRetryListener.onClick(v);
            }
        });
        mErrorView.addView(mRetryButton);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mContent = getChildAt(0);
        }
        addView(mLoadingView);
        addView(mEmptyView);
        addView(mErrorView);
        showContent();
    }

    public void showContent() {
        show(mContent);
    }

    public void showEmpty() {
        show(mEmptyView);
    }

    public void showError() {
        show(mErrorView);
    }

    public void showLoading() {
        show(mLoadingView);
    }

    public void setRetryListener(View.OnClickListener listener) {
        mRetryListener = listener;
    }

    public void setErrorText(String text) {
        mErrorText.setText(text);
    }

    public void setRetryText(String text) {
        mRetryButton.setText(text);
    }

    private void show(View target) {
        if (mContent != null) {
            mContent.setVisibility(target == mContent ? VISIBLE : GONE);
        }
        mLoadingView.setVisibility(target == mLoadingView ? VISIBLE : GONE);
        mEmptyView.setVisibility(target == mEmptyView ? VISIBLE : GONE);
        mErrorView.setVisibility(target == mErrorView ? VISIBLE : GONE);
    }

    private LinearLayout newStateView() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        layout.setVisibility(GONE);
        return layout;
    }

    private TextView newText(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 16, 0, 16);
        return tv;
    }
}
