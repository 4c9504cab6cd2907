/*
 * Edit field that applies a font from FontCache, chosen by the customTypeface XML attribute read
 * from the same styleable as CustomTextView.
 */
package syroro.dehleez.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import syroro.dehleez.app.R;
import app.ui.common.FontCache;

public class CustomEditText extends EditText {

    public int typefaceStyle = 1;



    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CustomTextView);
        // Without the customTypeface attribute the style falls back to typefaceStyle, which is 1.
        int style = a.getInt(R.styleable.CustomTextView_customTypeface, typefaceStyle);
        // Skipped in the layout editor preview; a null typeface keeps the default font.
        if (!isInEditMode()) {
            Typeface typeface = FontCache.getTypeface(style, context);
            if (typeface != null) {
                setTypeface(typeface);
            }

        }
        // Recycling returns the TypedArray to the shared pool, so it must come after the last
        // read.
        a.recycle();
    }
}
