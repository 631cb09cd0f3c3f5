// Stand-in for heaven7's DragFlowLayout: lays item views out in flowing rows; in drag mode items can be dragged to a new place or deleted.
package com.heaven7.android.dragflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class DragFlowLayout extends ViewGroup {
    public static final int DRAG_STATE_IDLE = 1;
    public static final int DRAG_STATE_DRAGGING = 2;

    public interface OnDragStateChangeListener {
        void onDragStateChange(DragFlowLayout parent, int dragState);
    }

    private final DragItemManager itemManager = new DragItemManager();
    private final List<IViewObserver> observers = new ArrayList<>();
    private final ArrayDeque<View> spareViews = new ArrayDeque<>();
    private final int touchSlop;
    private DragAdapter<Object> adapter;
    private ClickToDeleteItemListenerImpl itemClickListener;
    private OnDragStateChangeListener stateListener;
    int dragState = DRAG_STATE_IDLE;

    private View dragged;
    private float downX;
    private float downY;
    private boolean moving;

    public DragFlowLayout(Context context) {
        this(context, null);
    }

    public DragFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Adds, replaces and reads the items; every manager reads and writes this layout's children. */
    public class DragItemManager {
        public DragItemManager() {
        }

        /** The items in their current (possibly dragged) order. */
        @SuppressWarnings("unchecked")
        public <T> List<T> getItems() {
            List<T> items = new ArrayList<>(getChildCount());
            for (int i = 0; i < getChildCount(); i++) {
                items.add((T) dataOf(getChildAt(i)));
            }
            return items;
        }

        public void addItem(Object item) {
            addItemView(item, getChildCount());
        }

        public void addItems(List<?> items) {
            for (Object item : items) {
                addItem(item);
            }
        }

        public void replaceAll(List<?> items) {
            while (getChildCount() > 0) {
                removeItemView(getChildAt(getChildCount() - 1));
            }
            addItems(items);
        }
    }

    public DragItemManager getDragItemManager() {
        return itemManager;
    }

    @SuppressWarnings("unchecked")
    public <T> void setDragAdapter(DragAdapter<T> adapter) {
        this.adapter = (DragAdapter<Object>) adapter;
        spareViews.clear();
    }

    public void setOnItemClickListener(ClickToDeleteItemListenerImpl listener) {
        this.itemClickListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            hookDelete(getChildAt(i));
        }
    }

    public void setOnDragStateChangeListener(OnDragStateChangeListener listener) {
        this.stateListener = listener;
    }

    public void addViewObserver(IViewObserver observer) {
        observers.add(observer);
    }

    /** Inflates item views ahead of time so that adding up to {@code count} items inflates nothing. */
    public void prepareItemsByCount(int count) {
        requireAdapter();
        while (spareViews.size() + getChildCount() < count) {
            spareViews.add(inflateItem());
        }
    }

    /** Enters drag mode: items can be moved by dragging and deleted by clicking their delete view. */
    public void beginDrag() {
        // dragState is set only here, and only to DRAG_STATE_DRAGGING, so this stub never leaves
        // drag mode once it has begun; the library's layout can also end dragging and can start it
        // from a long press on an item.
        if (dragState == DRAG_STATE_DRAGGING) {
            return;
        }
        dragState = DRAG_STATE_DRAGGING;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            adapter.onBindData(child, dragState, dataOf(child));
        }
        if (stateListener != null) {
            stateListener.onDragStateChange(this, dragState);
        }
    }

    Object dataOf(View child) {
        return requireAdapter().getData(child);
    }

    private void addItemView(Object item, int index) {
        View child = spareViews.isEmpty() ? inflateItem() : spareViews.poll();
        requireAdapter().onBindData(child, dragState, item);
        addView(child, index);
        hookDelete(child);
        for (IViewObserver o : observers) {
            o.onAddView(child, index);
        }
    }

    void removeItemView(View child) {
        int index = indexOfChild(child);
        if (index < 0) {
            return;
        }
        removeViewAt(index);
        spareViews.add(child);
        for (IViewObserver o : observers) {
            o.onRemoveView(child, index);
        }
    }

    private DragAdapter<Object> requireAdapter() {
        if (adapter == null) {
            throw new IllegalStateException("setDragAdapter must be called first");
        }
        return adapter;
    }

    private View inflateItem() {
        return LayoutInflater.from(getContext()).inflate(requireAdapter().getItemLayoutId(), this, false);
    }

    private void hookDelete(final View child) {
        if (itemClickListener == null) {
            return;
        }
        View delete = child.findViewById(itemClickListener.deleteViewId);
        if (delete != null) {
            final ClickToDeleteItemListenerImpl listener = itemClickListener;
            delete.setOnClickListener(v -> listener.onDeleteClicked(this, child));
        }
    }

    private boolean isDraggable(View child) {
        Object data = dataOf(child);
        return !(data instanceof IDraggable) || ((IDraggable) data).isDraggable();
    }

    private View childAt(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View c = getChildAt(i);
            if (c.getVisibility() != GONE && x >= c.getLeft() && x < c.getRight()
                    && y >= c.getTop() && y < c.getBottom()) {
                return c;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dragState != DRAG_STATE_DRAGGING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                View hit = childAt(ev.getX(), ev.getY());
                dragged = hit != null && isDraggable(hit) ? hit : null;
                downX = ev.getX();
                downY = ev.getY();
                moving = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null && Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop) {
                    moving = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragState != DRAG_STATE_DRAGGING) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onInterceptTouchEvent(ev);
                return dragged != null;
            case MotionEvent.ACTION_MOVE:
                if (dragged == null) {
                    return false;
                }
                if (!moving && Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop) {
                    moving = true;
                }
                View target = moving ? childAt(ev.getX(), ev.getY()) : null;
                if (target != null && target != dragged && isDraggable(target)) {
                    int to = indexOfChild(target);
                    removeViewInLayout(dragged);
                    addView(dragged, to);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = null;
                moving = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        height += lineHeight;
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
