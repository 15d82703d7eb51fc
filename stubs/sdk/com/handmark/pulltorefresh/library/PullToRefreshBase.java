// Stand-in for Android-PullToRefresh's PullToRefreshBase: a vertical LinearLayout around a
// scrollable view that reports a pull down at its top or a pull up at its end to an
// OnRefreshListener2 until onRefreshComplete() is called.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which pulls start a refresh. */
    public enum Mode {
        DISABLED,
        PULL_FROM_START,
        PULL_FROM_END,
        BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /** Told of a pull down at the top (reload) and of a pull up at the end (next page). */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final float pullThreshold;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> onRefreshListener;
    private boolean refreshing;

    // Touch tracking: where the finger was when the view first stood at its top / its end.
    private float startAnchorY = Float.NaN;
    private float endAnchorY = Float.NaN;
    private float lastY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A pull counts once the finger travels a few touch slops past the edge.
        pullThreshold = ViewConfiguration.get(context).getScaledTouchSlop() * 4f;
    }

    /** Creates the view that scrolls inside this layout. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the refreshable view shows its first content and cannot scroll further up. */
    protected abstract boolean isReadyForPullStart();

    /** True when the refreshable view shows its last content and cannot scroll further down. */
    protected abstract boolean isReadyForPullEnd();

    /** Called when a refresh starts (pullDown: from the top) and when it completes. */
    protected void onRefreshStateChanged(boolean refreshing, boolean pullDown) {
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode != null ? mode : Mode.DISABLED;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.onRefreshListener = listener;
    }

    /** Ends the running refresh; the next pull starts a new one. */
    public void onRefreshComplete() {
        if (refreshing) {
            refreshing = false;
            onRefreshStateChanged(false, false);
        }
    }

    /**
     * Starts a refresh from the top (pullDown) or the end, unless one is running or the mode
     * does not allow it.
     */
    protected final void startRefresh(boolean pullDown) {
        if (refreshing || onRefreshListener == null) {
            return;
        }
        if (pullDown ? !mode.allowsStart() : !mode.allowsEnd()) {
            return;
        }
        refreshing = true;
        onRefreshStateChanged(true, pullDown);
        if (pullDown) {
            onRefreshListener.onPullDownToRefresh(this);
        } else {
            onRefreshListener.onPullUpToRefresh(this);
        }
    }

    /** Watches the gesture without taking it from the refreshable view, which still scrolls. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The library intercepts the drag and slides a loading header into view; this stub only
        // measures the drag and starts the refresh when the finger lifts.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startAnchorY = Float.NaN;
                endAnchorY = Float.NaN;
                lastY = ev.getY();
                anchor(lastY);
                break;
            case MotionEvent.ACTION_MOVE:
                lastY = ev.getY();
                anchor(lastY);
                break;
            case MotionEvent.ACTION_UP:
                lastY = ev.getY();
                if (!Float.isNaN(startAnchorY) && lastY - startAnchorY >= pullThreshold && isReadyForPullStart()) {
                    startRefresh(true);
                } else if (!Float.isNaN(endAnchorY) && endAnchorY - lastY >= pullThreshold && isReadyForPullEnd()) {
                    startRefresh(false);
                }
                startAnchorY = Float.NaN;
                endAnchorY = Float.NaN;
                break;
            case MotionEvent.ACTION_CANCEL:
                startAnchorY = Float.NaN;
                endAnchorY = Float.NaN;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void anchor(float y) {
        if (Float.isNaN(startAnchorY) && isReadyForPullStart()) {
            startAnchorY = y;
        } else if (!Float.isNaN(startAnchorY) && !isReadyForPullStart()) {
            startAnchorY = Float.NaN;
        }
        if (Float.isNaN(endAnchorY) && isReadyForPullEnd()) {
            endAnchorY = y;
        } else if (!Float.isNaN(endAnchorY) && !isReadyForPullEnd()) {
            endAnchorY = Float.NaN;
        }
    }
}
