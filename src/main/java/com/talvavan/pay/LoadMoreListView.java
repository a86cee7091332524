/*
 * Extends ListView so that a load-more step starts when a touch scroll or fling brings the list
 * near its last item, or when the footer view is clicked. Each trigger passes through
 * performLoadMore, which runs only while no load is in progress and loading more is allowed. It
 * then sets loading and switches the footer to state 1.
 */
package com.talvavan.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

public class LoadMoreListView extends ListView {

  private AbsListView.OnScrollListener scrollListener;
  private FooterView footer;
  private boolean loading = false;
  private boolean finished = false;
  private boolean canLoadMore = false;

  public LoadMoreListView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The internal listener is set through super. A caller's listener stored with
    // setScrollListener is forwarded every event. Calling setOnScrollListener from outside would
    // replace this listener and end load-more detection.
    super.setOnScrollListener(
        new AbsListView.OnScrollListener() {
          // Starts at -1, so onScroll calls made before any scroll-state change never start a
          // load.
          int lastState = -1;

          @Override
          public void onScroll(
              AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (scrollListener != null) {
              scrollListener.onScroll(
                  view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            // True once the last or second-to-last item is visible. For example, first 10, visible
            // 9, total 20 gives 19 >= 19.
            if (firstVisibleItem + visibleItemCount >= totalItemCount - 1) {
              if (lastState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                  || lastState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                tryLoadMore();
              }
            }
          }

          @Override
          public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollListener != null) {
              scrollListener.onScrollStateChanged(view, scrollState);
            }
            lastState = scrollState;
          }
        });
  }

  public void setLoadMoreListener(LoadMoreListener listener) {
  }

  public void setLoadMoreView(FooterView view) {
    footer = view;
    footer.setOnClickListener(
        new OnClickListener() {
          @Override
          public void onClick(View v) {
            performLoadMore();
          }
        });
  }

  public void setScrollListener(AbsListView.OnScrollListener l) {
    scrollListener = l;
  }

  private void performLoadMore() {
    if (loading || !canLoadMore) {
      return;
    }
    loading = true;
    if (footer != null) {
      footer.setState(1);
    }
  }

  private void tryLoadMore() {
    // Only scroll-triggered loads check finished; a footer click calls performLoadMore directly.
    if (finished) {
      return;
    }
    performLoadMore();
  }

  public interface LoadMoreListener {

  }
}
