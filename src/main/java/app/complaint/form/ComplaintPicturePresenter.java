/*
 * Shows a complaint's pictures and handles the detail screen's clicks. The binding's root view
 * supplies the context used for alerts, preview dialogs and going back. The first, second and
 * third picture clicks each open a full-image dialog for that index of pictures, but only when the
 * list is long enough. A click does nothing while pictures is still null.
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

import common.ui.helper.UiHelper;

import app.databinding2.ComplaintDetailBindingBase;
import app.api.ResponseCallback;
import app.util.ApiConfig;

import java.util.List;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.ServerResponse;
import syroro.dehleez.app.api.response.syroro.complaints.Complaint;
import syroro.dehleez.app.api.response.syroro.complaints.ComplaintsPicture;

public class ComplaintPicturePresenter implements ResponseCallback {

    public ComplaintDetailBindingBase binding;
    public Context context;
    public Complaint complaint;
    /**
     * Read by the click handlers, which only ever use indexes 0 to 2, so any entries after the
     * third are never previewed.
     */
    public List<ComplaintsPicture> pictures;

    public ComplaintPicturePresenter(ComplaintDetailBindingBase binding) {
        this.binding = binding;
        // The context comes from the binding's root layout, so it belongs to whatever screen inflated
        // that binding.
        context = binding.getRoot().getContext();
    }

    @Override
    public void onResponse(ServerResponse response) {

    }

    @Override
    public void onError(ServerResponse response) {
        // Server errors go straight to an alert using the message the response carries.
        UiHelper.showAlert(context,"Alert!",response.getMessage());
    }

    public void onFirstPictureClick(View view) {
        if(pictures != null && pictures.size()>0) {
            // The URL is baseUrl plus "uploads/" plus the picture's stored name, so a picture
            // named a.jpg loads from baseUrl followed by uploads/a.jpg.
            showPreview(context, ApiConfig.baseUrl+"uploads/"+ pictures.get(0).getPictureName());
        }
    }

    public void onSecondPictureClick(View view) {
        if(pictures != null && 1 < pictures.size()) {
            showPreview(context, ApiConfig.baseUrl+"uploads/"+ pictures.get(1).getPictureName());
        }
    }

    public void onThirdPictureClick(View view) {
        if(pictures != null && 2 < pictures.size()) {
            showPreview(context, ApiConfig.baseUrl+"uploads/"+ pictures.get(2).getPictureName());
        }
    }

    /**
     * Casts the context to Activity, so the binding must have been inflated inside an Activity or
     * this throws ClassCastException.
     */
    public void onBackClick(View view) {
        ((Activity) context).onBackPressed();
    }

    public void showPreview(Context context,String url){
        final Dialog dialog = new Dialog(context);
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the preview layout itself visible instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Lets the back key dismiss the preview.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.preview_dialog);
        ImageView preview = dialog.findViewById(R.id.iv_preview);
        // The ImageView only exists after setContentView, so the lookup and image load must come
        // after it.
        UiHelper.loadImage(preview,url);
        dialog.show();
    }
}
