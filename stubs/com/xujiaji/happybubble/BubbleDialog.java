// Stand-in for HappyBubble's BubbleDialog: a Dialog showing its content in a BubbleLayout next to the clicked view, pointing at it.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Setters used as statements or in the middle of a chain return BubbleDialog; autoPosition, the
 * last call of the app's chain, returns the caller's own type. (Kotlin cannot infer a generic
 * self type for a statement or an intermediate receiver.)
 */
public class BubbleDialog extends Dialog {
    /** Side of the clicked view the bubble appears on. */
    public enum Position { LEFT, TOP, RIGHT, BOTTOM }

    private BubbleLayout bubbleLayout;
    private View contentView;
    private View clickedView;
    private Position position = Position.TOP;
    private Auto auto;
    private int offsetY;
    private int relativeOffset;
    private boolean throughEvent;
    private boolean cancelOnOutside = true;
    private boolean contentSet;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BubbleDialog setPosition(Position position) {
        this.position = position;
        return this;
    }

    public BubbleDialog setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    /** No dimming and no window background: only the bubble is seen. */
    public BubbleDialog setTransParentBackground() {
        Window w = getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return this;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout layout) {
        if (contentView != null && contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        this.bubbleLayout = layout;
        if (contentView != null) {
            layout.addView(contentView);
        }
        return this;
    }

    public BubbleDialog setBubbleContentView(View view) {
        if (contentView != null && bubbleLayout != null) {
            bubbleLayout.removeView(contentView);
        }
        contentView = view;
        bubble().addView(view);
        return this;
    }

    /** Gap in px between the clicked view and the bubble's pointer. */
    public BubbleDialog setRelativeOffset(int offset) {
        this.relativeOffset = offset;
        return this;
    }

    /**
     * @param through touches outside the bubble reach the screen below
     * @param cancelable a touch outside the bubble closes it
     */
    public BubbleDialog setThroughEvent(boolean through, boolean cancelable) {
        this.throughEvent = through;
        this.cancelOnOutside = cancelable;
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends BubbleDialog> T autoPosition(Auto auto) {
        this.auto = auto;
        return (T) this;
    }

    public void setClickedView(View view) {
        this.clickedView = view;
    }

    private BubbleLayout bubble() {
        if (bubbleLayout == null) {
            bubbleLayout = new BubbleLayout(getContext());
        }
        return bubbleLayout;
    }

    @Override
    public void show() {
        if (!contentSet) {
            setContentView(bubble());
            contentSet = true;
        }
        Window w = getWindow();
        if (w != null) {
            if (throughEvent) {
                w.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            } else {
                w.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            }
            if (clickedView != null) {
                placeNextTo(w, clickedView);
            }
        }
        super.show();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (throughEvent && cancelOnOutside && event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
            cancel();
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void placeNextTo(Window w, View anchor) {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screenW = dm.widthPixels;
        int screenH = dm.heightPixels;
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        int left = loc[0];
        int top = loc[1];
        int right = left + anchor.getWidth();
        int bottom = top + anchor.getHeight();
        int cx = (left + right) / 2;
        int cy = (top + bottom) / 2;

        BubbleLayout b = bubble();
        Position pos = position;
        if (auto == Auto.AROUND) {
            b.setLook(lookFor(pos));
            measure(b, screenW, screenH);
            pos = pickSide(pos, b.getMeasuredWidth(), b.getMeasuredHeight(),
                    top, screenH - bottom, left, screenW - right);
        }
        b.setLook(lookFor(pos));
        measure(b, screenW, screenH);
        int bw = b.getMeasuredWidth();
        int bh = b.getMeasuredHeight();

        int x;
        int y;
        switch (pos) {
            case TOP:
                x = cx - bw / 2;
                y = top - bh - relativeOffset;
                break;
            case LEFT:
                x = left - bw - relativeOffset;
                y = cy - bh / 2;
                break;
            case RIGHT:
                x = right + relativeOffset;
                y = cy - bh / 2;
                break;
            default:
                x = cx - bw / 2;
                y = bottom + relativeOffset;
                break;
        }
        y += offsetY;
        x = Math.max(0, Math.min(screenW - bw, x));
        y = Math.max(0, Math.min(screenH - bh, y));
        b.setLookPosition(pos == Position.TOP || pos == Position.BOTTOM ? cx - x : cy - y);

        w.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.x = x;
        lp.y = y;
        w.setAttributes(lp);
    }

    private static void measure(View v, int maxW, int maxH) {
        v.measure(View.MeasureSpec.makeMeasureSpec(maxW, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(maxH, View.MeasureSpec.AT_MOST));
    }

    private static BubbleLayout.Look lookFor(Position pos) {
        switch (pos) {
            case TOP:
                return BubbleLayout.Look.BOTTOM;
            case LEFT:
                return BubbleLayout.Look.RIGHT;
            case RIGHT:
                return BubbleLayout.Look.LEFT;
            default:
                return BubbleLayout.Look.TOP;
        }
    }

    /** The preferred side if the bubble fits there, else the first side it fits on, else the roomiest. */
    private Position pickSide(Position preferred, int bw, int bh, int above, int below, int leftSpace, int rightSpace) {
        Position[] order = {preferred, Position.BOTTOM, Position.TOP, Position.RIGHT, Position.LEFT};
        Position roomiest = preferred;
        float best = -1;
        for (Position p : order) {
            int space = p == Position.TOP ? above : p == Position.BOTTOM ? below : p == Position.LEFT ? leftSpace : rightSpace;
            int need = (p == Position.TOP || p == Position.BOTTOM ? bh : bw) + relativeOffset;
            if (space >= need) {
                return p;
            }
            float ratio = need == 0 ? 1 : space / (float) need;
            if (ratio > best) {
                best = ratio;
                roomiest = p;
            }
        }
        return roomiest;
    }
}
