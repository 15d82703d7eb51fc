/*
 * The adapter supplies the item text, and currentItem together with scrollingOffset give the
 * position that onDraw lays the rows out from. Touch moves go to doScroll, which folds whole rows
 * of offset into currentItem through changeCurrentItem, the only place listeners are called. On
 * release a tap calls setCurrentItem, a fast release starts a Scroller fling, and a slow one calls
 * justify. computeScroll feeds Scroller motion back into doScroll and calls justify when it ends,
 * so every motion finishes with an item at rest in the middle.
 */
package com.pelvomex.xiaoniuandroid.widgets.Time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: the current item sits between two lines in the middle, with its
 * neighbours above and below. Dragging or flinging turns it; tapping a neighbour selects it.
 * Every change of the current item is reported to the changing listeners.
 */
public class WheelView extends View {
	/** Text size in px; WheelMain sets it from the screen height. 0 or less uses the default. */
	public int TEXT_SIZE;

	private static final int DEFAULT_VISIBLE_ITEMS = 5;
	private static final int JUSTIFY_DURATION = 300;

	private WheelAdapter adapter = null;
	private int currentItem = 0;
	private int visibleItems = DEFAULT_VISIBLE_ITEMS;
	private boolean isCyclic = false;
	private String label = null;
	/**
	 * Called in the order they were added, with the old and new index, only when changeCurrentItem
	 * really changes the item.
	 */
	private List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

	private int defaultTextSize;
	private int minTextSize;
	private Paint itemPaint;
	private Paint valuePaint;
	private Paint linePaint;

	/** How far the items are moved from their rest position, in px; positive is downwards. */
	private int scrollingOffset = 0;
	private Scroller scroller;
	/**
	 * Last Scroller y seen by computeScroll; set to 0 before each fling or snap because both start
	 * from 0.
	 */
	private int lastScrollerY;
	private VelocityTracker velocityTracker;
	private float lastTouchY;
	/**
	 * Down position, used on release to tell a tap (moved less than touchSlop) from a drag.
	 */
	private float downTouchY;
	private int touchSlop;
	private int minFlingVelocity;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		defaultTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
		minTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
		TEXT_SIZE = defaultTextSize;

		itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		itemPaint.setColor(Color.parseColor("#999999"));
		itemPaint.setTextAlign(Paint.Align.CENTER);
		valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		valuePaint.setColor(Color.parseColor("#333333"));
		valuePaint.setTextAlign(Paint.Align.CENTER);
		linePaint = new Paint();
		linePaint.setColor(Color.parseColor("#DDDDDD"));
		linePaint.setStrokeWidth(1);

		scroller = new Scroller(context);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
		minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
	}

	/**
	 * Sets the items; the current item stays where it is, moved to the last item when the new
	 * adapter has fewer.
	 */
	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		int count = getItemsCount();
		// Clamped here directly, so listeners are not told of this change; resetting the offset
		// below drops any partial scroll.
		if (count > 0 && currentItem >= count) {
			currentItem = count - 1;
		}
		scrollingOffset = 0;
		requestLayout();
		invalidate();
	}

	public void setLabel(String label) {
		this.label = label;
		requestLayout();
		invalidate();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
		invalidate();
	}

	public void setCyclic(boolean isCyclic) {
		this.isCyclic = isCyclic;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Selects the item at index: wrapped round on a cyclic wheel, kept within the items otherwise.
	 */
	public void setCurrentItem(int index) {
		// Stops any fling or snap, so computeScroll cannot move the wheel away from the new item.
		scroller.forceFinished(true);
		scrollingOffset = 0;
		changeCurrentItem(index);
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	private void changeCurrentItem(int index) {
		int count = getItemsCount();
		if (count == 0) {
			return;
		}
		if (isCyclic) {
			// The double modulo keeps negatives in range: with 10 items, -1 becomes 9 and 12
			// becomes 2.
			index = ((index % count) + count) % count;
		} else {
			// Not cyclic: with 10 items, 12 becomes 9 and -3 becomes 0.
			index = Math.max(0, Math.min(count - 1, index));
		}
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, currentItem);
			}
		}
	}

	private int getItemsCount() {
		return adapter == null ? 0 : adapter.getItemsCount();
	}

	private String getItemText(int index) {
		int count = getItemsCount();
		if (count == 0) {
			return null;
		}
		if (isCyclic) {
			index = ((index % count) + count) % count;
		} else if (index < 0 || index >= count) {
			return null;
		}
		return adapter.getItem(index);
	}

	private int getTextSize() {
		return TEXT_SIZE > 0 ? Math.max(TEXT_SIZE, minTextSize) : defaultTextSize;
	}

	private int getItemHeight() {
		// 48px text gives 96px rows, so five visible items make a 480px tall wheel.
		return getTextSize() * 2;
	}

	private float getMaxItemWidth() {
		valuePaint.setTextSize(getTextSize());
		int count = getItemsCount();
		float width = 0;
		// With over 50 items and a known length, a string of that many '0' characters is measured
		// instead of every item; length 4 measures "0000".
		if (adapter != null && adapter.getMaximumLength() > 0 && count > 50) {
			StringBuilder sample = new StringBuilder();
			for (int i = 0; i < adapter.getMaximumLength(); i++) {
				sample.append('0');
			}
			return valuePaint.measureText(sample.toString());
		}
		for (int i = 0; i < count; i++) {
			String text = adapter.getItem(i);
			if (text != null) {
				width = Math.max(width, valuePaint.measureText(text));
			}
		}
		return width;
	}

	private float getLabelWidth() {
		if (label == null || label.length() == 0) {
			return 0;
		}
		valuePaint.setTextSize(getTextSize());
		return valuePaint.measureText(label) + getTextSize() / 4f;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// Widest item, label and one text size of spare room, plus padding; an EXACTLY size from
		// the parent replaces it and AT_MOST caps it.
		int width = (int) (getMaxItemWidth() + getLabelWidth() + getTextSize()) + getPaddingLeft() + getPaddingRight();
		if (widthMode == MeasureSpec.EXACTLY) {
			width = widthSize;
		} else if (widthMode == MeasureSpec.AT_MOST) {
			width = Math.min(width, widthSize);
		}
		int height = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
		if (heightMode == MeasureSpec.EXACTLY) {
			height = heightSize;
		} else if (heightMode == MeasureSpec.AT_MOST) {
			height = Math.min(height, heightSize);
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int itemHeight = getItemHeight();
		int textSize = getTextSize();
		itemPaint.setTextSize(textSize);
		valuePaint.setTextSize(textSize);

		float centerY = getHeight() / 2f;
		float labelWidth = getLabelWidth();
		float centerX = (getWidth() - labelWidth) / 2f;
		// baseline offset that centres the text on a y position
		Paint.FontMetrics fm = valuePaint.getFontMetrics();
		// Ascent is negative, so adding this to a y puts the text's vertical middle on that y.
		float baseline = -(fm.ascent + fm.descent) / 2f;

		canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
		canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);

		// One row more than fits is drawn on each side, so rows sliding in during a scroll appear;
		// five visible items draw offsets -3 to 3.
		int half = visibleItems / 2 + 1;
		for (int i = -half; i <= half; i++) {
			String text = getItemText(currentItem + i);
			if (text == null) {
				continue;
			}
			float y = centerY + i * itemHeight + scrollingOffset;
			// The row lying within half a row of the centre gets the darker value paint.
			boolean isValue = Math.abs(y - centerY) < itemHeight / 2f;
			canvas.drawText(text, centerX, y + baseline, isValue ? valuePaint : itemPaint);
		}
		if (labelWidth > 0 && getItemsCount() > 0) {
			// centerX plus half the widest item and the gap reaches the label's start; half the
			// label text width more gives its centre, since the paint centres text.
			float x = centerX + getMaxItemWidth() / 2f + textSize / 4f + (labelWidth - textSize / 4f) / 2f;
			canvas.drawText(label, x, centerY + baseline, valuePaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || getItemsCount() == 0) {
			return false;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				scroller.forceFinished(true);
				lastTouchY = event.getY();
				downTouchY = event.getY();
				if (getParent() != null) {
					// Keeps a scrolling parent from taking over the drag once the finger is down.
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// Truncated to whole pixels; lastTouchY advances by the used part only, so the
				// fractions add up on later moves.
				int delta = (int) (event.getY() - lastTouchY);
				if (delta != 0) {
					lastTouchY += delta;
					doScroll(delta);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				velocityTracker.computeCurrentVelocity(1000);
				float velocityY = velocityTracker.getYVelocity();
				velocityTracker.recycle();
				velocityTracker = null;
				if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getY() - downTouchY) < touchSlop) {
					// 点击：选中点到的那一项
					int rows = Math.round((event.getY() - getHeight() / 2f) / getItemHeight());
					setCurrentItem(currentItem + rows);
					performClick();
				} else if (Math.abs(velocityY) > minFlingVelocity) {
					lastScrollerY = 0;
					// The fling starts at 0 with near-unlimited bounds; computeScroll turns its y
					// changes into doScroll deltas.
					scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
					invalidate();
				} else {
					justify();
				}
				break;
		}
		return true;
	}

	/**
	 * Moves the items by delta px, stepping the current item each time they pass a whole item. A
	 * wheel that is not cyclic stops half an item past its first and last items.
	 */
	private void doScroll(int delta) {
		int itemHeight = getItemHeight();
		int count = getItemsCount();
		// With 96px rows an offset of 100 gives steps 1, so the item above becomes current and 4px
		// stays; integer division truncates towards zero, so -100 steps one item down.
		scrollingOffset += delta;
		int steps = scrollingOffset / itemHeight;
		int pos = currentItem - steps;
		if (!isCyclic) {
			// Past an end of a wheel that is not cyclic, only the steps that reach the first or
			// last item are taken; the rest stays in the offset and is limited below.
			if (pos < 0) {
				steps = currentItem;
				pos = 0;
			} else if (pos >= count) {
				steps = currentItem - count + 1;
				pos = count - 1;
			}
		}
		int offset = scrollingOffset - steps * itemHeight;
		changeCurrentItem(pos);
		scrollingOffset = offset;
		if (!isCyclic) {
			// Limited to half a row, so the edge item moves at most half its height off the centre
			// before justify pulls it back.
			if (currentItem == 0 && scrollingOffset > itemHeight / 2) {
				scrollingOffset = itemHeight / 2;
			} else if (currentItem == count - 1 && scrollingOffset < -itemHeight / 2) {
				scrollingOffset = -itemHeight / 2;
			}
		}
		invalidate();
	}

	/**
	 * Brings the nearest item to the middle after a drag or fling.
	 */
	private void justify() {
		if (scrollingOffset == 0) {
			return;
		}
		int itemHeight = getItemHeight();
		int count = getItemsCount();
		int delta = -scrollingOffset;
		// At an end of a wheel that is not cyclic, the offset always goes back to 0, since no item
		// lies beyond.
		boolean atEnd = !isCyclic && ((currentItem == 0 && scrollingOffset > 0) || (currentItem == count - 1 && scrollingOffset < 0));
		if (!atEnd && Math.abs(scrollingOffset) > itemHeight / 2) {
			// Past half a row it snaps on to the next item: with 96px rows an offset of 60 moves
			// 36 more, doScroll reaches 96 and steps one item.
			delta = scrollingOffset > 0 ? itemHeight - scrollingOffset : -itemHeight - scrollingOffset;
		}
		lastScrollerY = 0;
		scroller.startScroll(0, 0, 0, delta, JUSTIFY_DURATION);
		invalidate();
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			int y = scroller.getCurrY();
			// The Scroller's positions count from 0, so the change since the last frame is what
			// doScroll applies.
			int delta = y - lastScrollerY;
			lastScrollerY = y;
			if (delta != 0) {
				doScroll(delta);
			}
			if (scroller.isFinished()) {
				// When a fling or snap ends, justify starts a snap if the wheel sits between
				// items, and returns at once when the offset is 0, which ends the loop.
				justify();
			} else {
				postInvalidateOnAnimation();
			}
		}
	}
}
