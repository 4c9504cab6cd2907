// Stand-in for the unserved material-style dialog the code knows as g.a.a.c (builder c_2, button callback d_2), written as an android.app.AlertDialog.
package g.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class c extends AlertDialog {

    public c(final c_2 builder) {
        super(builder.a_5);
        setMessage(builder.f);
        setCancelable(builder.n);
        setButton(BUTTON_POSITIVE, builder.g_4, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (builder.l != null) {
                    builder.l.b(c.this);
                }
            }
        });
        if (builder.h != null) {
            setButton(BUTTON_NEGATIVE, builder.h, new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (builder.l != null) {
                        builder.l.a(c.this);
                    }
                }
            });
        }
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (builder.i != 0) {
                    getButton(BUTTON_POSITIVE).setTextColor(builder.i);
                }
                if (builder.h != null && builder.j != 0) {
                    getButton(BUTTON_NEGATIVE).setTextColor(builder.j);
                }
            }
        });
    }

    public static class c_2 {
        public final Context a_5;
        public CharSequence f;
        public boolean n = true;
        public CharSequence g_4;
        public CharSequence h;
        public int i;
        public int j;
        public d_2 l;

        public c_2(Context context) {
            this.a_5 = context;
        }
    }

    public static abstract class d_2 {
        public void a(c dialog) {
        }

        public void b(c dialog) {
        }
    }
}
