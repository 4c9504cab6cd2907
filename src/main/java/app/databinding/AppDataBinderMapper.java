/*
 * Picks the binding object for an inflated layout. A static table maps each of nineteen layout
 * resource ids to a small index from 1 to 19. getDataBinder reads that index, requires the root
 * view's tag to equal the exact string expected for that layout, and then constructs the matching
 * binding class from the component and view. An id missing from the table gives null rather than
 * an exception, while a known id with a missing or wrong tag throws. collectDependencies supplies
 * one further mapper, from the data binding base adapters library.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import app.databinding2.ComplaintFormBinding;
import app.databinding2.ComplaintInfoBinding;
import app.databinding2.ComplaintDetailBinding;
import app.databinding2.ComplaintFormBinding2;
import app.databinding2.ComplaintStatsBinding;
import app.databinding2.ChangePasswordBinding;
import app.databinding2.ImagePreviewBinding;
import app.databinding2.ListBinding;
import app.databinding2.ListDataBinding;
import app.databinding2.LoaderBinding3;
import app.databinding2.LoginActivityBinding;
import app.databinding2.LoginBinding;
import app.databinding2.NavDrawerBinding2;
import app.databinding2.NoDataListBinding;
import app.databinding2.OfficerFormBinding;
import app.databinding2.OtpVerifyBindingImpl;
import app.databinding2.RegisterBinding;
import app.databinding2.SpinKitLoaderBinding;
import app.databinding2.SpinnerLoaderBinding;

import java.util.ArrayList;
import java.util.List;

import syroro.dehleez.app.R;

/**
 * Extends the data binding library's mapper type; every lookup below goes through the shared
 * static table, so instances carry no state of their own.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Keys are layout ids and values are the case labels used by both getDataBinder methods; the
     * capacity of 19 equals the number of entries. An index stored here without a matching case
     * falls through to null, and a case whose index is never stored can never be reached.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(19);

    static {
        // Filled once during class initialization, before any getDataBinder call can read it. Each
        // index must stay unique: putting a second layout under an existing index would send both
        // layouts to the same case and tag check, so one of them would always fail.
        layoutIds.put(R.layout.activity_awaz_dashboard, 1);
        layoutIds.put(R.layout.activity_detail, 2);
        layoutIds.put(R.layout.activity_forgot_password, 3);
        layoutIds.put(R.layout.activity_syroro_dashboard, 4);
        layoutIds.put(R.layout.activity_login, 5);
        layoutIds.put(R.layout.activity_notification, 6);
        layoutIds.put(R.layout.activity_preview, 7);
        layoutIds.put(R.layout.activity_reset_password, 8);
        layoutIds.put(R.layout.activity_signup, 9);
        layoutIds.put(R.layout.activity_sliding_home, 10);
        layoutIds.put(R.layout.activity_splash, 11);
        layoutIds.put(R.layout.activity_submit, 12);
        layoutIds.put(R.layout.activity_submit_awaz, 13);
        layoutIds.put(R.layout.activity_submit_tree, 14);
        layoutIds.put(R.layout.activity_tree_detail, 15);
        layoutIds.put(R.layout.activity_tree_plantation_dashboard, 16);
        layoutIds.put(R.layout.bottom_verify_otp, 17);
        layoutIds.put(R.layout.layout_loader, 18);
        layoutIds.put(R.layout.layout_loader_bottom, 19);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list and a new mapper instance are built on each call; the capacity of 1 fits the
        // single entry.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Single-root form. Example: for R.layout.activity_login the table gives 5, so a view tagged
     * "layout/activity_login_0" yields a LoginBinding; the same id with any other tag throws
     * IllegalArgumentException naming the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key that was never put, and the stored indices start
        // at 1, so 0 marks a layout this mapper does not handle.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the id is known, so an unmapped layout returns null even
            // for an untagged view, while a mapped layout with no tag fails here with a
            // RuntimeException.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  1: {
                    // Calling equals on the literal gives false for any tag that is not an equal
                    // String; every case follows this pattern and builds its binding only on an
                    // exact match.
                    if ("layout/activity_awaz_dashboard_0".equals(tag)) {
                        return new ListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_awaz_dashboard is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_detail_0".equals(tag)) {
                        return new ComplaintDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_forgot_password_0".equals(tag)) {
                        // Binding class names do not follow layout names here:
                        // activity_forgot_password builds LoginActivityBinding, while
                        // activity_login builds LoginBinding. The tag string, the error text and
                        // the class in a case therefore have to be edited together.
                        return new LoginActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_syroro_dashboard_0".equals(tag)) {
                        return new ComplaintStatsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_syroro_dashboard is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/activity_notification_0".equals(tag)) {
                        return new NoDataListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/activity_preview_0".equals(tag)) {
                        return new ImagePreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/activity_reset_password_0".equals(tag)) {
                        return new ChangePasswordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/activity_signup_0".equals(tag)) {
                        return new RegisterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/activity_sliding_home_0".equals(tag)) {
                        return new NavDrawerBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sliding_home is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new LoaderBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/activity_submit_0".equals(tag)) {
                        return new ComplaintFormBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_submit is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/activity_submit_awaz_0".equals(tag)) {
                        return new OfficerFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_submit_awaz is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/activity_submit_tree_0".equals(tag)) {
                        return new ComplaintFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_submit_tree is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/activity_tree_detail_0".equals(tag)) {
                        return new ComplaintInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tree_detail is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/activity_tree_plantation_dashboard_0".equals(tag)) {
                        return new ListDataBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tree_plantation_dashboard is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/bottom_verify_otp_0".equals(tag)) {
                        return new OtpVerifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_verify_otp is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/layout_loader_0".equals(tag)) {
                        return new SpinnerLoaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_loader is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/layout_loader_bottom_0".equals(tag)) {
                        return new SpinKitLoaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_loader_bottom is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the index is 0, because every stored index from 1 to 19 has a case
        // that either returns or throws.
        return null;
    }

    /**
     * Multi-root form: only the first view of the array is checked for a tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so the array is never
        // indexed out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same table lookup as the single-view form, and an unmapped layout returns
        // null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // This switch has no cases, so once the tag check passes the method returns null for
            // every layout in the table. Only a missing tag on the first view changes the outcome,
            // and it does so by throwing.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }
}
