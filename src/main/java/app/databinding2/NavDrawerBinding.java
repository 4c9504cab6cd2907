/*
 * Abstract base for the navigation drawer layout. It keeps the drawer, menu icon, loader include,
 * navigation view, two tile layouts and a version label, and declares setNavViewModel for
 * subclasses. The navViewModel field holds the variable those subclasses bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.complaint.form.DashboardNavigator;

import syroro.dehleez.app.widget.CustomTextView;

public abstract class NavDrawerBinding extends ViewDataBinding {
    public DashboardNavigator navViewModel;

    public final DrawerLayout drawerLayout;

    public final ImageView menuIcon;

    public final LoaderBinding loaderInclude;

    public final NavigationView navigationView;

    public final LinearLayout treePlantationTile;

    public final LinearLayout complaintsTile;

    public final CustomTextView versionLabel;

    public NavDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            DrawerLayout drawerLayout, ImageView icon, ImageView ivLeft, LoaderBinding loaderInclude,

                            NavigationView navigationView, RelativeLayout toolbar, LinearLayout l1, LinearLayout l2, CustomTextView tv, View l3) {
        // icon, toolbar and l3 are accepted but not stored. menuIcon comes from ivLeft, and the
        // two tiles and the label come from l1, l2 and tv in that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.menuIcon = ivLeft;

        this.loaderInclude = loaderInclude;
        // the included loader layout rebinds through this binding
        if (this.loaderInclude != null) {
            this.loaderInclude.mContainingBinding = this;
        }
        this.navigationView = navigationView;

        this.treePlantationTile = l1;
        this.complaintsTile = l2;
        this.versionLabel = tv;

    }

    public abstract void setNavViewModel(DashboardNavigator NavViewModel);


}
