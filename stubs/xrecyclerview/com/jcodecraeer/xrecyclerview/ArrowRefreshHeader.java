// Stand-in for the XRecyclerView library (not served): only the members this app calls.
package com.jcodecraeer.xrecyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The pull-to-refresh row at the top; its visible height follows the finger. */
class ArrowRefreshHeader extends LinearLayout {
    static final int STATE_NORMAL = 0, STATE_RELEASE_TO_REFRESH = 1, STATE_REFRESHING = 2, STATE_DONE = 3;
    private final ImageView arrow;
    private final ProgressBar progress;
    private final TextView status;
    private final int measuredHeight;
    private int state = STATE_NORMAL;
    private int progressStyle;

    ArrowRefreshHeader(Context context) {
        super(context);
        measuredHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        arrow = new ImageView(context);
        addView(arrow);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(GONE);
        addView(progress);
        status = new TextView(context);
        status.setPadding(measuredHeight / 5, 0, 0, 0);
        addView(status);
        setState(STATE_NORMAL);
    }

    void setArrowImageResource(int resId) {
        arrow.setImageResource(resId);
    }

    /**
     * The style is only stored and never read in this stub, so the header always shows the
     * platform small spinner, whereas the XRecyclerView library picks its refresh indicator from
     * this style number.
     */
    void setProgressStyle(int style) {
        progressStyle = style;
    }

    int getState() {
        return state;
    }

    void setState(int state) {
        if (state == this.state && state != STATE_NORMAL) return;
        this.state = state;
        arrow.setVisibility(state <= STATE_RELEASE_TO_REFRESH ? VISIBLE : GONE);
        arrow.animate().rotation(state == STATE_RELEASE_TO_REFRESH ? 180f : 0f).setDuration(180).start();
        progress.setVisibility(state == STATE_REFRESHING ? VISIBLE : GONE);
        status.setText(state == STATE_NORMAL ? "下拉刷新" : state == STATE_RELEASE_TO_REFRESH ? "释放立即刷新"
                : state == STATE_REFRESHING ? "正在刷新..." : "刷新完成");
    }

    int getVisibleHeight() {
        return getLayoutParams().height;
    }

    private void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = Math.max(0, height);
        setLayoutParams(lp);
    }

    void onMove(float delta) {
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight(getVisibleHeight() + (int) delta);
            if (state <= STATE_RELEASE_TO_REFRESH) {
                setState(getVisibleHeight() > measuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /** On finger up: returns true when the pull went far enough to start a refresh. */
    boolean releaseAction() {
        boolean start = getVisibleHeight() > measuredHeight && state < STATE_REFRESHING;
        if (start) setState(STATE_REFRESHING);
        smoothScrollTo(state == STATE_REFRESHING ? measuredHeight : 0);
        return start;
    }

    void startRefreshing() {
        setState(STATE_REFRESHING);
        smoothScrollTo(measuredHeight);
    }

    void refreshComplete() {
        setState(STATE_DONE);
        postDelayed(() -> {
            smoothScrollTo(0);
            postDelayed(() -> setState(STATE_NORMAL), 300);
        }, 200);
    }

    private void smoothScrollTo(int dest) {
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), dest).setDuration(300);
        animator.addUpdateListener(a -> setVisibleHeight((int) a.getAnimatedValue()));
        animator.start();
    }
}
