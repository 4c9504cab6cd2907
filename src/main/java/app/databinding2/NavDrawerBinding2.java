package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.complaint.form.DashboardNavigator;

import androidx.databinding.DataBindingComponent;

import syroro.dehleez.app.R;
import syroro.dehleez.app.widget.CustomTextView;

/**
 * Binds the navigation drawer. The loader layout is included inside the slot 1 view, and that
 * child binding is also handled by executeBindings(), hasPendingBindings() and invalidateAll()
 * here.
 */
public class NavDrawerBinding2 extends NavDrawerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // Numbers here are slots in the array that mapBindings() returns. The count of 11 covers
        // the highest slot, 10, so adding a view means adding a slot and raising the count.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(
                1, new String[]{"layout_loader"}, new int[]{4},
                new int[]{R.layout.layout_loader});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rl_app_bar, 5);
        viewIds.put(R.id.iv_menu, 6);
        viewIds.put(R.id.iv_back, 7);
        viewIds.put(R.id.v_center, 8);
        viewIds.put(R.id.nav_view, 9);
        viewIds.put(R.id.tv_version, 10);
    }

    /**
     * -1 sets every bit, but invalidateAll() at the end of the constructor replaces it with 0x4
     * before any binding pass.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

    public NavDrawerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                includes, viewIds));
    }

    private NavDrawerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow NavDrawerBinding's parameter order. Slots 0 to
        // 3 have no viewIds entry, and slot 4 is the loader include.
        super(bindingComponent, root, 1
                , (DrawerLayout) bindings[0]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (LoaderBinding) bindings[4]
                , (NavigationView) bindings[9]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (CustomTextView) bindings[10]
                , (View) bindings[8]
        );
        this.drawerLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.treePlantationTile.setTag(null);
        this.complaintsTile.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set while this pass runs
            // are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener syroroDashboardKotlinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener treeDashboardKotlinAndroidViewViewOnClickListener = null;
        DashboardNavigator navViewModel = this.navViewModel;

        // 0x2 comes from setNavViewModel and 0x4 from invalidateAll(). Either one rebuilds both
        // listeners.
        if ((dirtyFlags & 0x6L) != 0) {


            // With no view model both listeners stay null, so the header and footer are left
            // without click handlers.
            if (navViewModel != null) {
                // read navViewModel::openSyroroDashboard
                syroroDashboardKotlinAndroidViewViewOnClickListener = view -> navViewModel.openSyroroDashboard(view);


                // read navViewModel::openTreeDashboard
                treeDashboardKotlinAndroidViewViewOnClickListener = view -> navViewModel.openTreeDashboard(view);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.treePlantationTile.setOnClickListener(treeDashboardKotlinAndroidViewViewOnClickListener);
            this.complaintsTile.setOnClickListener(syroroDashboardKotlinAndroidViewViewOnClickListener);
        }
        executeBindingsOn(loaderInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (loaderInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces all pending bits rather than adding to them. 0x4 alone still passes
            // the 0x6 check in executeBindings().
            dirtyFlags = 0x4L;
        }

        loaderInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setNavViewModel(DashboardNavigator navViewModel) {
        this.navViewModel = navViewModel;
        synchronized (this) {
            // ORed in so a pending 0x4 from invalidateAll() is not lost.
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
