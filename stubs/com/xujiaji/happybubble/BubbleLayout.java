// Stand-in for HappyBubble's BubbleLayout: a FrameLayout drawn as a rounded bubble with a pointer ("look") on one side.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * Only this one-argument constructor exists, so unlike the library's BubbleLayout, which also
 * takes an AttributeSet, this stub cannot be inflated from a layout file and reads no XML
 * attributes.
 */
public class BubbleLayout extends FrameLayout {
    /** Side of the bubble the pointer sticks out of. */
    enum Look { LEFT, TOP, RIGHT, BOTTOM }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private Look look = Look.TOP;
    private int lookPosition = -1;
    private int lookLength;
    /**
     * Pointer width, corner radius and the white fill are fixed here, whereas the library's
     * BubbleLayout lets them be set, for example through setLookWidth, setBubbleRadius and
     * setBubbleColor.
     */
    private final int lookWidth;
    private final int radius;
    private final int basePadding;

    public BubbleLayout(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        lookLength = dp(8);
        lookWidth = dp(14);
        radius = dp(6);
        basePadding = dp(4);
        paint.setColor(Color.WHITE);
        setWillNotDraw(false);
        applyPadding();
    }

    public void setLookLength(int length) {
        lookLength = Math.max(0, length);
        applyPadding();
    }

    /**
     * setLook, setLookPosition and Look are package-private in this stub, while the library makes
     * them public, so code outside this package can change only the pointer length.
     */
    void setLook(Look look) {
        this.look = look;
        applyPadding();
    }

    /** Centre of the pointer along its side, in px from the side's start; -1 = middle. */
    void setLookPosition(int position) {
        lookPosition = position;
        invalidate();
    }

    private int dp(float v) {
        return Math.round(v * density);
    }

    private void applyPadding() {
        int p = basePadding + radius / 2;
        setPadding(p + (look == Look.LEFT ? lookLength : 0), p + (look == Look.TOP ? lookLength : 0),
                p + (look == Look.RIGHT ? lookLength : 0), p + (look == Look.BOTTOM ? lookLength : 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float inset = basePadding / 2f;
        RectF body = new RectF(inset + (look == Look.LEFT ? lookLength : 0), inset + (look == Look.TOP ? lookLength : 0),
                w - inset - (look == Look.RIGHT ? lookLength : 0), h - inset - (look == Look.BOTTOM ? lookLength : 0));
        path.reset();
        path.addRoundRect(body, radius, radius, Path.Direction.CW);
        if (lookLength > 0) {
            boolean horizontal = look == Look.TOP || look == Look.BOTTOM;
            float along = horizontal ? w : h;
            float c = lookPosition < 0 ? along / 2 : lookPosition;
            float lo = (horizontal ? body.left : body.top) + radius + lookWidth / 2f;
            float hi = (horizontal ? body.right : body.bottom) - radius - lookWidth / 2f;
            c = Math.max(lo, Math.min(hi, c));
            Path tip = new Path();
            switch (look) {
                case TOP:
                    tip.moveTo(c - lookWidth / 2f, body.top);
                    tip.lineTo(c, body.top - lookLength);
                    tip.lineTo(c + lookWidth / 2f, body.top);
                    break;
                case BOTTOM:
                    tip.moveTo(c - lookWidth / 2f, body.bottom);
                    tip.lineTo(c, body.bottom + lookLength);
                    tip.lineTo(c + lookWidth / 2f, body.bottom);
                    break;
                case LEFT:
                    tip.moveTo(body.left, c - lookWidth / 2f);
                    tip.lineTo(body.left - lookLength, c);
                    tip.lineTo(body.left, c + lookWidth / 2f);
                    break;
                default:
                    tip.moveTo(body.right, c - lookWidth / 2f);
                    tip.lineTo(body.right + lookLength, c);
                    tip.lineTo(body.right, c + lookWidth / 2f);
                    break;
            }
            tip.close();
            canvas.drawPath(tip, paint);
        }
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
