/*
 * Abstract base for a toolbar-with-image layout that keeps the back icon and the preview image;
 * the constructor accepts the toolbar and its title but does not store them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import syroro.dehleez.app.widget.CustomTextView;

public abstract class ToolbarImageBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ImageView previewImage;


    public ToolbarImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, ImageView previewImage, Toolbar toolbar, CustomTextView toolbarTitle) {

        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.previewImage = previewImage;
    }


}
