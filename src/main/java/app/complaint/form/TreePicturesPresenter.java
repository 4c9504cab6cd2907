/*
 * Shows a tree's stored pictures at full size. Each of the three click handlers maps to list index
 * 0, 1 or 2, builds the image URL from the configured base URL and the picture name, and opens it
 * in an untitled dialog. A null list or a missing index makes the click do nothing, and both
 * response callbacks are empty.
 */
package app.complaint.form;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import app.databinding2.ComplaintInfoBindingBase;
import common.ui.helper.UiHelper;
import app.api.ResponseCallback;
import app.util.ApiConfig;

import java.util.List;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.ServerResponse;
import syroro.dehleez.app.api.response.tree.listing.TreeModel;
import syroro.dehleez.app.api.response.tree.listing.TreePicture;

public class TreePicturesPresenter implements ResponseCallback {
    public TreeModel tree;
    public List<TreePicture> pictures;
    public ComplaintInfoBindingBase binding;
    public Context context;

    /**
     * The context comes from the binding's root view, so the binding must already be inflated.
     */
    public TreePicturesPresenter(ComplaintInfoBindingBase binding) {
        this.binding = binding;
        this.context = binding.getRoot().getContext();
    }

    @Override public void onResponse(ServerResponse response) {
    }

    @Override public void onError(ServerResponse response) {
    }

    public void onPicture1Click(View view) {
        if (pictures != null && pictures.size() > 0) {
            // For example, a picture named "a.jpg" gives the base URL followed by "uploads/a.jpg".
            String s = ApiConfig.baseUrl + "uploads/" + pictures.get(0).getPictureName();
            showPictureDialog(context, s);
        }
    }

    public void onPicture2Click(View view) {
        if (pictures != null && 1 < pictures.size()) {
            String s = ApiConfig.baseUrl + "uploads/" + pictures.get(1).getPictureName();
            showPictureDialog(context, s);
        }
    }

    public void onPicture3Click(View view) {
        if (pictures != null && 2 < pictures.size()) {
            String s = ApiConfig.baseUrl + "uploads/" + pictures.get(2).getPictureName();
            showPictureDialog(context, s);
        }
    }

    public void onBackClick(View view) {
        ((Activity) context).onBackPressed();
    }

    /**
     * Loads the remote image through UiHelper into a cancelable, untitled dialog with a
     * transparent window background.
     */
    public void showPictureDialog(Context context, String url) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.preview_dialog);
        ImageView image = dialog.findViewById(R.id.iv_preview);
        UiHelper.loadImage(image, url);
        dialog.show();
    }
}
