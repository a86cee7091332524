/*
 * A vertical RecyclerView for chat messages with a reversed layout, so adapter position 0 is drawn
 * at the bottom. setupView runs from both constructors. It installs the layout manager, removes
 * item animations and adds a layout listener that keeps bottom content in view when the view loses
 * height at its top. The scroll helpers treat position 0 as the bottom, so scrollToBottom always
 * targets it. The visibility checks decide whether a jump is needed. scrollToBottom moves itself
 * onto the main thread before it touches the layout manager.
 */
package com.velviria.chatroom.code.ui.chat.rv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.core.EmptySpaceClickListener;
import app.core.Logger;
import app.core.OnGestureScrollListener;
import app.core.ThreadUtils2;

public class MessageRecyclerView extends RecyclerView
{
	private final static String TAG = MessageRecyclerView.class.getSimpleName();

	/**
	 * Holds the index set through setSelectedPosition and starts at -1. It is only read back
	 * through getSelectedPosition.
	 */
	private int selectedPosition = -1;

	/**
	 * Assigned in setupView. getFocusedChild falls back to the default behaviour while this is
	 * still null.
	 */
	protected LinearLayoutManager layoutManager;
	public MessageRecyclerView(Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
		setupView();
	}

	public MessageRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		setupView();
	}

	private void setupView()
	{
		Logger.log(TAG, "init()");
		setLayoutFrozen(false);
		// With a cache size of 0, rows scrolled off screen go to the shared recycled pool rather
		// than staying bound in the view cache.
		setItemViewCacheSize(0);
		setHasFixedSize(true);
		setFocusableInTouchMode(false);
		setFocusable(true);
		setClickable(true);

		layoutManager = new CustomLinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		// 设置布局反转
		layoutManager.setReverseLayout(true);

		layoutManager.setStackFromEnd(true);
		// The reversed layout is what makes position 0 the bottom row, which the scroll helpers
		// below rely on.
		setLayoutManager(layoutManager);
		SimpleItemAnimator itemAnimator = (SimpleItemAnimator) getItemAnimator();
		if (itemAnimator != null)
		{
			itemAnimator.setSupportsChangeAnimations(false);
		}

		// Change animations are turned off on the default animator first. Clearing the animator
		// then makes inserts, removals and changes appear without any animation.
		setItemAnimator(null);
		setupGestureListeners();

		// When the view shrinks from the top (e.g. keyboard shown), scroll to keep the bottom content in place
		addOnLayoutChangeListener(new OnLayoutChangeListener()
		{
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
			{
				int oldh = oldBottom - oldTop;
				int height = bottom - top;
				// This acts only when the old height is known, the height shrank and the top edge
				// moved down. For example, bounds going from top 0, bottom 1000 to top 400, bottom
				// 1000 call scrollBy(0, 400), the 400 px that were lost.
				if (oldh != 0 && (oldh > height && oldTop < top))
				{
					scrollBy(0, oldh - height);
				}

			}
		});
	}


	private void setupGestureListeners()
	{
		// Each callback returns false or defers to the default, so the detector only watches
		// touches and never claims them.
		GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener()
		{
			@Override
			public boolean onDown(MotionEvent e)
			{
				return false;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e)
			{
				return false;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
			{
				return super.onScroll(e1, e2, distanceX, distanceY);
			}
		};

		final GestureDetector gestureDetector = new GestureDetector(getContext(), listener);

		setOnTouchListener(new OnTouchListener()
		{
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent)
			{
				// The event goes to the detector only when it reaches the RecyclerView. Returning
				// false lets RecyclerView's own scrolling and clicks still handle it.
				if (view instanceof RecyclerView)
				{
					gestureDetector.onTouchEvent(motionEvent);
				}
				return false;
			}
		});
	}

	/**
	 * This is true only when position 0, the bottom row, is fully on screen. It is false with no
	 * layout manager, and false when no row is fully visible and the layout manager reports -1.
	 */
	public boolean isFirstItemCompletelyVisible()
	{
		LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
		if (layoutManager == null)
		{
			return false;
		}
		int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();

		if (firstVisibleItemPosition == 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * This is true only when the lowest visible position is exactly 1, meaning the bottom row has
	 * just left the view. A value of 0, 2 or more, or -1, gives false.
	 */
	public boolean isSecondItemVisible()
	{
		LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
		if (layoutManager == null)
		{
			return false;
		}
		int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

		// if second item visible
		if (firstVisibleItemPosition == 1)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * This jumps to the bottom only when the user is one row away from it. Anything farther up is
	 * left where it is.
	 */
	public void scrollToBottomIfSecondVisible()
	{
		if (getAdapter() != null && isSecondItemVisible())
		{
			scrollToBottom();
		}
	}

	/**
	 * This jumps whenever row 0 is not fully visible, including when no row at all is fully
	 * visible.
	 */
	public void scrollToBottomIfNotFirstVisible()
	{
		if (getAdapter() != null && !isFirstItemCompletelyVisible())
		{
			scrollToBottom();
		}

	}


	public void scrollToBottom()
	{
		// Off the main thread, the call reposts itself to the UI thread and returns. The scroll
		// below therefore always runs on the main thread.
		if (Thread.currentThread() != Looper.getMainLooper().getThread())
		{
			ThreadUtils2.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					scrollToBottom();
				}
			});
			return;
		}

		if (getAdapter() != null)
		{

			LayoutManager layoutManager = getLayoutManager();
			int itemCount = getAdapter().getItemCount();
			// This scrolls to position 0 with a very large offset so the bottom row is pushed as
			// far into place as the layout allows. An empty adapter or a different layout manager
			// means nothing happens.
			if (layoutManager instanceof LinearLayoutManager && itemCount > 0)
			{
				((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 999999);
			}
		}
	}

	/**
	 * This casts the view's context. It throws ClassCastException unless the context is an
	 * AppCompatActivity.
	 */
	public AppCompatActivity getActivity()
	{
		return (AppCompatActivity) getContext();
	}

	public void setOnGestureScrollListener(OnGestureScrollListener gestureScrollListener)
	{
	}

	public EmptySpaceClickListener getEmptySpaceClickListener()
	{
		return null;
	}

	public void setEmptySpaceClickListener(EmptySpaceClickListener emptySpaceClickListener)
	{

	}


	/**
	 * Once the layout manager exists, this returns the view at the highest visible adapter
	 * position, which is the top-most visible row under the reversed layout. It may return null
	 * when nothing is laid out.
	 */
	@Override
	public View getFocusedChild()
	{
		if (layoutManager != null)
		{
			int lastPosition = layoutManager.findLastVisibleItemPosition();
			return layoutManager.findViewByPosition(lastPosition);
		}
		return super.getFocusedChild();
	}

	public void setSelectedPosition(int position)
	{
		selectedPosition = position;
	}

	public int getSelectedPosition()
	{
		return selectedPosition;
	}

	@Override
	public void smoothScrollToPosition(int position)
	{
		// Calls without an adapter, and positions at or past the item count, are ignored. Negative
		// positions still reach the superclass.
		if (getAdapter() != null && position < getAdapter().getItemCount())
			super.smoothScrollToPosition(position);
	}

	@Override
	public void scrollToPosition(int position)
	{
		// The same guard as smoothScrollToPosition: no adapter or an out-of-range upper position
		// means no scroll.
		if (getAdapter() != null && position < getAdapter().getItemCount())
			super.scrollToPosition(position);
	}

	public void setLoadMoreMessageHandler(LoadMoreMessageHandler adapter)
	{

	}

	public interface LoadMoreMessageHandler
	{
	}
}
