package syroro.dehleez.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import syroro.dehleez.app.R;
import app.ui.common.FontCache;

/**
 * Applies typeface on text
 * associated with him
 */
public class CustomTextView extends TextView {

    public int typefaceStyle = 1;



    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CustomTextView);
        // Style comes from the customTypeface attribute, defaulting to typefaceStyle when it is not
        // set.
        int style = a.getInt(R.styleable.CustomTextView_customTypeface, typefaceStyle);
        // Editor previews and a null lookup result both leave the default typeface in place.
        if (!isInEditMode()) {
            Typeface typeface = FontCache.getTypeface(style, context);
            if (typeface != null) {
                setTypeface(typeface);
            }

        }
        // Recycle after reading, since the array is shared.
        a.recycle();
    }
}
