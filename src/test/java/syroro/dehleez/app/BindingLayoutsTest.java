/*
 * Inflates each data-bound layout through DataBindingUtil in a themed AppCompatActivity and checks
 * three things: the exact binding class, that every view or nested-binding field is set, and that
 * nothing stays pending once the main looper idles. A second test shows that on the login layout,
 * setHandler only schedules work, so click listeners exist only after pending bindings run.
 */
package syroro.dehleez.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.complaint.form.LoginPresenter;
import app.databinding2.*;
import syroro.dehleez.app.activity.ForgotPasswordActivity;

/** The 19 data-bound layouts bind to the classes AppDataBinderMapper names; bound handlers are reached. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    /**
     * Each row pairs a layout id with the exact binding class expected for it; the row order has
     * no effect.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_awaz_dashboard, ListBinding.class}, {R.layout.activity_detail, ComplaintDetailBinding.class},
            {R.layout.activity_forgot_password, LoginActivityBinding.class}, {R.layout.activity_syroro_dashboard, ComplaintStatsBinding.class},
            {R.layout.activity_login, LoginBinding.class}, {R.layout.activity_notification, NoDataListBinding.class},
            {R.layout.activity_preview, ImagePreviewBinding.class}, {R.layout.activity_reset_password, ChangePasswordBinding.class},
            {R.layout.activity_signup, RegisterBinding.class}, {R.layout.activity_sliding_home, NavDrawerBinding2.class},
            {R.layout.activity_splash, LoaderBinding3.class}, {R.layout.activity_submit, ComplaintFormBinding2.class},
            {R.layout.activity_submit_awaz, OfficerFormBinding.class}, {R.layout.activity_submit_tree, ComplaintFormBinding.class},
            {R.layout.activity_tree_detail, ComplaintInfoBinding.class}, {R.layout.activity_tree_plantation_dashboard, ListDataBinding.class},
            {R.layout.bottom_verify_otp, OtpVerifyBindingImpl.class}, {R.layout.layout_loader, SpinnerLoaderBinding.class},
            {R.layout.layout_loader_bottom, SpinKitLoaderBinding.class}};

    private AppCompatActivity activity() {
        // get() without setup() gives an activity object without running its lifecycle; the theme
        // is set by hand because AppCompat views need one to inflate.
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).get();
        a.setTheme(R.style.AppTheme_NoActionBar);
        return a;
    }

    @Test
    public void everyLayoutBindsToTheMappedClass() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(activity());
        for (Object[] row : LAYOUTS) {
            // Used as the label in every assertion message for this row.
            String name = "layout " + row[1];
            // Inflated with no parent and not attached, so the check covers only the binding
            // itself.
            ViewDataBinding b = DataBindingUtil.inflate(inflater, (Integer) row[0], null, false, null);
            // assertSame on classes requires that exact class, not a subclass or superclass.
            assertSame(name, row[1], b.getClass());
            // Walks from the binding's class up to, but not including, ViewDataBinding, so fields
            // declared at each level are all checked.
            for (Class<?> c = b.getClass(); c != ViewDataBinding.class; c = c.getSuperclass())
                for (Field f : c.getDeclaredFields())
                    if (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType()))
                        assertNotNull(name + "." + f.getName(), f.get(b));
            // Idling runs any rebind scheduled during inflation; afterwards hasPendingBindings
            // must be false.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(name, b.hasPendingBindings());
        }
    }

    @Test
    public void loginHandlerIsReachedOncePendingBindingsRun() {
        AppCompatActivity a = activity();
        LoginBinding b = DataBindingUtil.setContentView(a, R.layout.activity_login);
        // The presenter gets the binding before it becomes the handler, so the handler can reach
        // the views.
        LoginPresenter presenter = new LoginPresenter(a);
        presenter.loginBinding = b;
        b.setHandler(presenter);
        // setHandler only marks bindings dirty, so no listener is attached yet.
        assertFalse(b.forgotPasswordText.hasOnClickListeners());
        shadowOf(Looper.getMainLooper()).idle();
        // performClick returns true only when a listener ran, and that listener must start
        // ForgotPasswordActivity.
        assertTrue(b.forgotPasswordText.performClick());
        assertEquals(ForgotPasswordActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
