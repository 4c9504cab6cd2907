/*
 * A RelativeLayout that tracks whether its view animation is running and keeps redrawing itself
 * until the animation ends.
 */
package app.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AnimatedRelativeLayout extends RelativeLayout {

    public boolean animating;
    public boolean pending;

    /**
     * Clearing the flag here stops the redraw loop in onDraw.
     */
    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        animating = false;
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        animating = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Invalidate the whole view if the animation is still running
        if(animating)
            invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Whether enabling or disabling, the background is reset to transparent and a redraw is
        // requested.
        setBackgroundColor(Color.TRANSPARENT);
        invalidate();
    }

    protected AnimatedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
