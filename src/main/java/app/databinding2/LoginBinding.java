/*
 * Binds the login layout. The constructor resolves 22 slots through mapBindings, passes most of
 * them to RegisterFormBinding, and keeps the scroll view, root layout, forgot-password text,
 * sign-in button and two sign-up texts. setHandler stores the LoginPresenter in mHandler, sets
 * dirty bit 2 and requests a rebind. invalidateAll sets bit 4 and invalidates the loader include.
 * executeBindings clears the flags; when bit 2 or 4 is set it builds a PasswordVisibilityToggle
 * and lambdas that forward clicks to the handler, attaches them, and then runs the loader's
 * bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.complaint.form.LoginPresenter;
import app.complaint.form.PasswordVisibilityToggle;

import syroro.dehleez.app.R;
import syroro.dehleez.app.widget.CustomEditText;
import syroro.dehleez.app.widget.CustomTextView;

public class LoginBinding extends RegisterFormBinding {
    /**
     * Sized to the 22 slots given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(22);
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final RelativeLayout rootLayout;
    public final CustomTextView forgotPasswordText;
    public final LinearLayout signInButton;
    public final CustomTextView newUserText;
    public final CustomTextView signUpText;
    public final ScrollView scrollView2;

    static {
        // The layout_loader include inside slot 1, the root layout, gets its binding at slot 7,
        // which the constructor passes on as the loader.
        INCLUDES.setIncludes(1, new String[]{"layout_loader"}, new int[]{7}, new int[]{R.layout.layout_loader});

        // Untagged views are looked up by id and placed in slots 8 to 21; for example
        // R.id.et_email maps to 14 and R.id.et_password to 17.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_logo, 8);
        VIEW_IDS.put(R.id.tv_label, 9);
        VIEW_IDS.put(R.id.rl_root, 10);

        VIEW_IDS.put(R.id.ll_email_address, 11);

        VIEW_IDS.put(R.id.iv_pre_1, 12);
        VIEW_IDS.put(R.id.iv_email, 13);
        VIEW_IDS.put(R.id.et_email, 14);

        VIEW_IDS.put(R.id.ll_password, 15);

        VIEW_IDS.put(R.id.iv_pre_2, 16);
        VIEW_IDS.put(R.id.et_password, 17);
        VIEW_IDS.put(R.id.rl_forgot, 18);
        VIEW_IDS.put(R.id.cb_sign_in, 19);
        VIEW_IDS.put(R.id.tv_sign_in, 20);
        VIEW_IDS.put(R.id.ll_powered_by, 21);

    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and several share a type, so each index must line up with the
        // parameter order of the superclass constructor.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[19], (CustomEditText) bindings[14], (CustomEditText) bindings[17], (ImageView) bindings[13], (ImageView) bindings[2],
                (ImageView) bindings[8], (ImageView) bindings[12], (ImageView) bindings[16], (LoaderBinding) bindings[7], (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[15], (LinearLayout) bindings[21], (RelativeLayout) bindings[18], (LinearLayout) bindings[10], (CustomTextView) bindings[9], (CustomTextView) bindings[20]);
        // All bits stay set until invalidateAll below assigns 4.
        this.dirtyFlags = -1L;
        // Clears the layout tags on the views that carry listeners, once mapBindings has found
        // them.
        this.icon.setTag(null);
        this.scrollView2 = (ScrollView) bindings[0];
        this.scrollView2.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.forgotPasswordText = (CustomTextView) bindings[3];
        this.forgotPasswordText.setTag(null);
        this.signInButton = (LinearLayout) bindings[4];
        this.signInButton.setTag(null);
        this.newUserText = (CustomTextView) bindings[5];
        this.newUserText.setTag(null);
        this.signUpText = (CustomTextView) bindings[6];
        this.signUpText.setTag(null);
        // Registers this binding on the root view under the library's data binding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Copied to a local that every lambda captures, so each listener forwards to the handler
        // that was current when the pass ran.
        LoginPresenter handler = this.mHandler;
        View.OnClickListener handlerOnLoginClickListener = null;
        View.OnClickListener handlerOnForgotPasswordClickListener = null;
        PasswordVisibilityToggle passwordVisibilityToggle = null;
        View.OnClickListener handlerOnSignupClickListener = null;
        // bit 2: handler changed, bit 4: full invalidation
        long temp = dirtyFlags & 6;

        // With no handler, every listener stays null and the attach step below removes listeners
        // from earlier passes. Example: setHandler on clean flags gives 2 & 6 = 2, so all four
        // listeners are built.
        if (temp != 0L) if (handler != null) {
            handlerOnLoginClickListener = (view) -> {
                handler.onLoginClick(view);
            };
            handlerOnForgotPasswordClickListener = (view) -> {
                handler.onForgotPasswordClick(view);
            };
            passwordVisibilityToggle = new PasswordVisibilityToggle(handler);
            handlerOnSignupClickListener = (view) -> {
                handler.onSignupClick(view);
            };

        }
        if (temp != 0L) {
            this.icon.setOnClickListener(passwordVisibilityToggle);
            this.forgotPasswordText.setOnClickListener(handlerOnForgotPasswordClickListener);
            this.signInButton.setOnClickListener(handlerOnLoginClickListener);
            // Both sign-up texts share one listener, so a tap on either one calls onSignupClick.
            this.newUserText.setOnClickListener(handlerOnSignupClickListener);
            this.signUpText.setOnClickListener(handlerOnSignupClickListener);

        }
        // The loader include's pending bindings run after this layout's own bindings.
        executeBindingsOn(this.loader);

    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the loader is asked only when they are zero.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.loader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces a pending bit 2, but bit 4 also passes the mask 6, so the
            // listeners are still rebuilt from the current handler.
            this.dirtyFlags = 4L;

        }
        this.loader.invalidateAll();
        requestRebind();

    }

    @Override
    public void setHandler(LoginPresenter Handler) {
        // Stored before bit 2 is set under the lock, so a pass that sees the bit reads this
        // handler.
        this.mHandler = Handler;
        synchronized (this) {
            this.dirtyFlags |= 2L;

        }
        // Notifies observers of property id 2 and schedules the pass.
        notifyPropertyChanged(2);
        super.requestRebind();

    }
}
