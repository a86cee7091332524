package oms.mmc.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items: five rows are visible and the middle one is the current item. It is
 * dragged and flung with the finger and always comes to rest on a whole item; a cyclic wheel
 * wraps from the last item to the first.
 */
public class WheelView extends View {

    /** Told each time the current item changes. */
    public interface ChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }

    /** Told when the wheel starts and stops moving. */
    public interface ScrollingListener {
        void onScrollingStarted(WheelView wheel);

        void onScrollingFinished(WheelView wheel);
    }

    /** Told while the wheel moves and when it has stopped. */
    public interface OnWheelChangedListener {
        void onWheelScrolling(WheelView wheel);

        void onWheelScrollFinished(WheelView wheel);
    }

    private static final int VISIBLE_ITEMS = 5;

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private boolean cyclic;
    /** How far the items are moved up from the rest position of the current item, in px. */
    private int scrollOffset;
    private int itemHeight;
    private final List<ChangedListener> changingListeners = new ArrayList<>();
    private final SparseArray<View> itemViews = new SparseArray<>();
    private final FrameLayout itemParent;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private int lastScrollY;
    /** The part of a px the finger has moved that the items have not been moved by yet. */
    private float scrollRest;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GradientDrawable topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            new int[]{0xEEFFFFFF, 0x00FFFFFF});
    private final GradientDrawable bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
            new int[]{0xEEFFFFFF, 0x00FFFFFF});

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onInvalidated() {
            onDataChanged();
        }
    };

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                int y = scroller.getCurrY();
                int delta = y - lastScrollY;
                lastScrollY = y;
                if (!doScroll(delta)) {
                    scroller.forceFinished(true);
                }
            }
            if (scroller.isFinished()) {
                justify();
            } else {
                postOnAnimation(this);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemParent = new FrameLayout(context);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                removeCallbacks(scrollStep);
                scrollRest = 0;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollRest += distanceY;
                doScroll((int) scrollRest);
                scrollRest -= (int) scrollRest;
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                postOnAnimation(scrollStep);
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(dp(1));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        onDataChanged();
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void onDataChanged() {
        itemViews.clear();
        int count = itemsCount();
        if (count > 0 && currentItem >= count) {
            setCurrentItem(count - 1);
        }
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        if (index == currentItem) {
            // Leaves a wheel that is being moved alone.
            return;
        }
        scrollOffset = 0;
        changeCurrentItem(index);
        invalidate();
    }

    private void changeCurrentItem(int index) {
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        for (ChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void addChangingListener(ChangedListener listener) {
        if (listener != null && !changingListeners.contains(listener)) {
            changingListeners.add(listener);
        }
    }

    /**
     * Moves the items by delta px (positive moves towards later items). Returns false when a
     * non-cyclic wheel has hit its first or last item.
     */
    private boolean doScroll(int delta) {
        int count = itemsCount();
        if (count == 0 || itemHeight == 0) {
            return false;
        }
        scrollOffset += delta;
        int shift = scrollOffset / itemHeight;
        int target = currentItem + shift;
        boolean free = true;
        if (cyclic) {
            target = ((target % count) + count) % count;
            scrollOffset -= shift * itemHeight;
        } else {
            if (target < 0) {
                target = 0;
                scrollOffset = 0;
                free = false;
            } else if (target >= count) {
                target = count - 1;
                scrollOffset = 0;
                free = false;
            } else {
                scrollOffset -= shift * itemHeight;
            }
            // The first and last items can be pulled a third of a row past their rest position.
            int limit = itemHeight / 3;
            if (target == 0 && scrollOffset < -limit) {
                scrollOffset = -limit;
                free = false;
            } else if (target == count - 1 && scrollOffset > limit) {
                scrollOffset = limit;
                free = false;
            }
        }
        changeCurrentItem(target);
        invalidate();
        return free;
    }

    /** Brings the wheel to rest on the nearest whole item. */
    private void justify() {
        if (scrollOffset == 0 || itemHeight == 0) {
            return;
        }
        int distance;
        if (Math.abs(scrollOffset) > itemHeight / 2) {
            distance = (scrollOffset > 0 ? itemHeight : -itemHeight) - scrollOffset;
        } else {
            distance = -scrollOffset;
        }
        if (!cyclic) {
            int next = currentItem + Integer.signum(scrollOffset + distance);
            if (next < 0 || next >= itemsCount()) {
                distance = -scrollOffset;
            }
        }
        if (distance == 0) {
            scrollOffset = 0;
            invalidate();
            return;
        }
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, distance, 200);
        postOnAnimation(scrollStep);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemsCount() == 0) {
            return true;
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = dp(80);
        }
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = dp(40) * VISIBLE_ITEMS;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        setMeasuredDimension(width, height);
        itemHeight = Math.max(1, height / VISIBLE_ITEMS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int centerY = getHeight() / 2;
        int count = itemsCount();
        if (count > 0 && itemHeight > 0) {
            int half = VISIBLE_ITEMS / 2 + 1;
            for (int i = -half; i <= half; i++) {
                int index = currentItem + i;
                if (cyclic) {
                    index = ((index % count) + count) % count;
                } else if (index < 0 || index >= count) {
                    continue;
                }
                View view = viewAdapter.getItem(index, itemViews.get(index), itemParent);
                if (view == null) {
                    continue;
                }
                itemViews.put(index, view);
                if (view.getLayoutParams() == null) {
                    // Drawn outside any parent: a TextView given new text asks its params to relayout.
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
                }
                view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
                view.layout(0, 0, width, itemHeight);
                canvas.save();
                canvas.translate(0, centerY - itemHeight / 2f + i * itemHeight - scrollOffset);
                view.draw(canvas);
                canvas.restore();
            }
        }
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(0, top, width, top, linePaint);
        canvas.drawLine(0, bottom, width, bottom, linePaint);
        int shadowHeight = (int) top;
        topShadow.setBounds(0, 0, width, shadowHeight);
        topShadow.draw(canvas);
        bottomShadow.setBounds(0, getHeight() - shadowHeight, width, getHeight());
        bottomShadow.draw(canvas);
    }
}
