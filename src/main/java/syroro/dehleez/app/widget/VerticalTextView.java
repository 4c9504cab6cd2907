/*
 * Text view drawn rotated a quarter turn and measured with width and height swapped, so the
 * rotated text fits its box.
 */
package syroro.dehleez.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

public class VerticalTextView extends CustomTextView{
    public final boolean topDown;

    public VerticalTextView(Context context, AttributeSet attrs){
        super(context, attrs);
        final int gravity = getGravity();
        // Bottom vertical gravity selects bottom-to-top text, and the gravity is rewritten to top
        // with its horizontal part kept; any other gravity reads top to bottom.
        if(Gravity.isVertical(gravity) && (gravity&Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity&Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            topDown = false;
        }else
            topDown = true;
    }


    @Override
    public void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        canvas.save();
        if(topDown){
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }

        // Shifts by the padding because the Layout draws from its own origin without it.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());

        getLayout().draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure with swapped dimensions, then swap the result back
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // For example, text that measures 180 wide by 20 high on its side is reported as 20 wide
        // by 180 high.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }
}
