// Stand-in for Material Dialogs' MaterialDialog (builder, button callback): the served
// com.afollestad.material-dialogs core 0.9.x needs the old support library, which no registry
// here serves. Written as an android.app.AlertDialog with only the members the code uses.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class MaterialDialog extends AlertDialog {

    public MaterialDialog(final Builder builder) {
        super(builder.context);
        setMessage(builder.content);
        setCancelable(builder.cancelable);
        setButton(BUTTON_POSITIVE, builder.positiveText, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (builder.callback != null) {
                    builder.callback.onPositive(MaterialDialog.this);
                }
            }
        });
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (builder.callback != null) {
                        builder.callback.onNegative(MaterialDialog.this);
                    }
                }
            });
        }
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (builder.positiveColor != 0) {
                    getButton(BUTTON_POSITIVE).setTextColor(builder.positiveColor);
                }
                if (builder.negativeText != null && builder.negativeColor != 0) {
                    getButton(BUTTON_NEGATIVE).setTextColor(builder.negativeColor);
                }
            }
        });
    }

    /**
     * Plain public fields stand in here for the library Builder's chained setters and its build
     * and show methods.
     */
    public static class Builder {
        public final Context context;
        public CharSequence content;
        public boolean cancelable = true;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public int positiveColor;
        public int negativeColor;
        public ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }
    }

    /**
     * Only positive and negative hooks exist here, while the library's ButtonCallback also has
     * onNeutral and onAny.
     */
    public static abstract class ButtonCallback {
        public void onNegative(MaterialDialog dialog) {
        }

        public void onPositive(MaterialDialog dialog) {
        }
    }
}
