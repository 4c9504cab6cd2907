/*
 * Scroll view that gives touch events to a pending AnimatedRelativeLayout instead of scrolling.
 */
package syroro.dehleez.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import app.ui.common.AnimatedRelativeLayout;

public class ScrollView extends android.widget.ScrollView {


    public ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Expects the single scroll child to be a ViewGroup; its children are scanned in order,
        // and the first pending AnimatedRelativeLayout gets the event, which is then reported as
        // handled so no scroll happens.
        for (int i = 0; i < ((ViewGroup) getChildAt(0)).getChildCount(); i++) {
            try {
                final AnimatedRelativeLayout relativeLayout = (AnimatedRelativeLayout) ((ViewGroup) getChildAt(0)).getChildAt(i);
                if (relativeLayout.pending) {
                    relativeLayout.onTouchEvent(event);
                    return true;
                }
            } catch (ClassCastException e) {
                // children of other types are skipped
            }
        }
        return super.onTouchEvent(event);

    }
}
