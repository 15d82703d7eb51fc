// Stand-in for Android-PullToRefresh's PullToRefreshListView: a ListView with one header row (the
// pull-down hint, so data rows sit at position 1..n) that asks for a reload when pulled down at the
// top and for the next page when pulled up, or scrolled, to its last row.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    private static final String HINT_IDLE = "下拉刷新";
    private static final String HINT_REFRESHING = "正在刷新…";
    private static final String HINT_LOADING = "正在加载…";

    private TextView headerView;

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        headerView = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        headerView.setPadding(padding, padding, padding, padding);
        headerView.setGravity(Gravity.CENTER);
        headerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        headerView.setTextColor(Color.GRAY);
        headerView.setText(HINT_IDLE);
        // Not selectable: a tap on the hint row reaches no OnItemClickListener.
        listView.addHeaderView(headerView, null, false);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean userScrolled;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState != SCROLL_STATE_IDLE) {
                    userScrolled = true;
                } else if (userScrolled) {
                    userScrolled = false;
                    // The user scrolled (or flung) down to the last row: load the next page.
                    if (isReadyForPullEnd() && hasDataRows()) {
                        // Unlike the library, this stub starts a load by itself when a scroll
                        // comes to rest at the last row; the library starts one only on an actual
                        // pull, and only reports the last row becoming visible to an
                        // OnLastItemVisibleListener.
                        startRefresh(false);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    @Override
    protected void onRefreshStateChanged(boolean refreshing, boolean pullDown) {
        if (headerView != null) {
            // The stub's hint is a single plain TextView with fixed labels, whereas the library
            // shows a loading layout with an icon beside its label.
            headerView.setText(!refreshing ? HINT_IDLE : pullDown ? HINT_REFRESHING : HINT_LOADING);
        }
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView list = getRefreshableView();
        if (list.getChildCount() == 0) {
            return true;
        }
        View first = list.getChildAt(0);
        return list.getFirstVisiblePosition() == 0 && first.getTop() >= list.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView list = getRefreshableView();
        int count = list.getCount();
        if (count == 0 || list.getChildCount() == 0) {
            return true;
        }
        if (list.getLastVisiblePosition() < count - 1) {
            return false;
        }
        View last = list.getChildAt(list.getChildCount() - 1);
        return last.getBottom() <= list.getHeight() - list.getPaddingBottom();
    }

    private boolean hasDataRows() {
        ListView list = getRefreshableView();
        return list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
    }
}
