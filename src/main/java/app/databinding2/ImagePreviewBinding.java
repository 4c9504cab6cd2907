/*
 * Binds the image preview layout, which has a toolbar, a back icon and a preview image but no
 * bound expressions. The constructor maps five slots, hands four views to ToolbarImageBinding and
 * keeps the root layout. The dirty flags only record whether a first pass is still pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import syroro.dehleez.app.R;
import syroro.dehleez.app.widget.CustomTextView;

public class ImagePreviewBinding extends ToolbarImageBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags;


    static {

        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.toolbar_title, 2);
        VIEW_IDS.put(R.id.iv_back, 3);

        VIEW_IDS.put(R.id.iv_preview, 4);
    }

    public ImagePreviewBinding(DataBindingComponent bindingComponent, View root) {

        // Five slots are used: the root at 0 and the ids from VIEW_IDS at 1 to 4. No layouts are
        // included, so null is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ImagePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (ImageView) bindings[3], (ImageView) bindings[4], (Toolbar) bindings[1], (CustomTextView) bindings[2]);
        this.dirtyFlags = -1L;

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets flag 1 and schedules a pass.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        // There are no variables to apply, so a pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }


    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;

        }
        requestRebind();
    }
}
