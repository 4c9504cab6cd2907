/*
 * Row holder for feedback on one complaint assignment, with thumbs up and down icons and up to
 * three after pictures. A thumb tap records the choice in thumbsDownSelected and builds request
 * params from assignments. sendFeedback then shows a blocking dialog and sends the request with
 * this holder as the callback. onResponse or onError closes the dialog. On success the thumbs are
 * locked, the unchosen one is dimmed, and the choice is saved into assignments. Picture cards open
 * a preview of the matching uploaded image.
 */
package app.holder;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.ResponseCallback;

import app.util.AppPreference;
import app.util.AppUtil;
import app.util.ApiConfig;

import common.ui.helper.UiHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.ServerResponse;
import syroro.dehleez.app.api.response.syroro.complaints.AfterPicture;
import syroro.dehleez.app.api.response.syroro.complaints.Assignments;

/**
 * Implements ResponseCallback so the feedback request can report back to this same holder.
 */
public class FeedbackViewHolder extends BaseViewHolder implements ResponseCallback {
    public TextView tvStatusName;
    public TextView tvComment;
    public TextView tvDateTime;
    public ImageView ivThumbsUp;
    public ImageView ivThumbsDown;
    public CardView cvImage1After;
    public CardView cvImage2After;
    public CardView cvImage3After;
    public ImageView imgAfter1;
    public ImageView imgAfter2;
    public ImageView imgAfter3;
    public LinearLayout llImage1After;
    public LinearLayout llImage2After;
    public LinearLayout llImage3After;
    public LinearLayout llFeedback;
    public LinearLayout llAfter;
    /**
     * Created lazily by sendFeedback and kept for later sends.
     */
    public ProgressDialog progressDialog;

    /**
     * Must be set before a thumb is tapped: buildFeedbackParams and onResponse read it with no
     * null check.
     */
    public Assignments assignments;
    /**
     * May be null or hold fewer than three pictures. Each card checks its index before reading.
     */
    public List<AfterPicture> afterPictures;
    /**
     * Records which thumb was tapped, so onResponse knows which value to store and which icon to
     * dim.
     */
    public boolean thumbsDownSelected;

    public FeedbackViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    public void initViews(View view) {
        tvStatusName = view.findViewById(R.id.tv_comment_new);
        tvComment = view.findViewById(R.id.tv_comment);
        tvDateTime = view.findViewById(R.id.tv_date_time);
        ivThumbsUp = view.findViewById(R.id.iv_thumbs_up);
        ivThumbsDown = view.findViewById(R.id.iv_thumbs_down);
        cvImage1After = view.findViewById(R.id.cv_image_1_after);
        cvImage2After = view.findViewById(R.id.cv_image_2_after);
        cvImage3After = view.findViewById(R.id.cv_image_3_after);
        imgAfter1 = view.findViewById(R.id.img_1_after);
        imgAfter2 = view.findViewById(R.id.img_2_after);
        imgAfter3 = view.findViewById(R.id.img_3_after);
        llImage1After = view.findViewById(R.id.ll_image_1_after);
        llImage2After = view.findViewById(R.id.ll_image_2_after);
        llImage3After = view.findViewById(R.id.ll_image_3_after);
        llFeedback = view.findViewById(R.id.ll_feedback);
        llAfter = view.findViewById(R.id.ll_after);
    }

    @Override
    public void initListeners() {
        ivThumbsUp.setOnClickListener(this);
        ivThumbsDown.setOnClickListener(this);
        cvImage1After.setOnClickListener(this);
        cvImage2After.setOnClickListener(this);
        cvImage3After.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the picture cases use url. The thumb cases and unknown ids return before the
        // preview call.
        String url = "";
        switch (view.getId()) {
            case R.id.iv_thumbs_up:
                thumbsDownSelected = false;
                // "1" is sent for thumbs up and "0" for thumbs down. onResponse stores the same
                // values in kcaFeedback.
                sendFeedback(buildFeedbackParams("1"));
                return;
            case R.id.iv_thumbs_down:
                thumbsDownSelected = true;
                sendFeedback(buildFeedbackParams("0"));
                return;
            case R.id.cv_image_1_after:
                // Card n reads index n-1 only if the list has more than n-1 items. For example,
                // with two pictures, cards 1 and 2 open, while card 3 returns because 2 >= 2.
                if (afterPictures == null || afterPictures.size() <= 0) return;
                // The preview URL is ApiConfig.baseUrl, then "uploads/", then the picture's stored
                // name.
                url = ApiConfig.baseUrl + "uploads/" + afterPictures.get(0).getKcapPictureName();
                break;
            case R.id.cv_image_2_after:
                if (afterPictures == null || 1 >= afterPictures.size()) return;
                url = ApiConfig.baseUrl + "uploads/" + afterPictures.get(1).getKcapPictureName();
                break;
            case R.id.cv_image_3_after:
                if (afterPictures == null || 2 >= afterPictures.size()) return;
                url = ApiConfig.baseUrl + "uploads/" + afterPictures.get(2).getKcapPictureName();
                break;
            default:
                return;
        }
        AppUtil.showImagePreview(context, url);
    }

    /**
     * Builds the form for the "complaint_feedback" method. The admin id comes from the "user_id"
     * preference, and both complaint and kca ids come from assignments.
     */
    public Map<String, String> buildFeedbackParams(String feedback) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "complaint_feedback");
        params.put("admin_id", AppPreference.getString(context, "user_id"));
        params.put("complaint_id", assignments.getKcsCompliantId());
        params.put("feedback", feedback);
        params.put("kca_id", assignments.getKcaId());
        return params;
    }

    public void sendFeedback(Map<String, String> params) {
        // One dialog is created per holder and reused across sends. Being non-cancelable, it stays
        // up until onResponse or onError dismisses it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.setMessage("Sending Feedback");
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // The holder itself and request code 1004 go to ApiCallback, which receives the result of
        // the enqueued call.
        new ApiClient(context).apiService.feedback(AppUtil.getTokenHeaders(context), params).enqueue(new ApiCallback<>(this, 1004, context));
    }

    @Override
    public void onResponse(ServerResponse response) {
        // The dialog is dismissed first, so the alert below is not covered by the spinner.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Only status 200 counts as success. Any other status just shows the message and leaves
        // both thumbs enabled, so the user can try again.
        if (response.getStatus() == 200) {
            UiHelper.showAlert(context, "Alert!", response.getMessage());
            // Both thumbs are disabled so the same row cannot send a second feedback.
            ivThumbsUp.setClickable(false);
            ivThumbsUp.setEnabled(false);
            ivThumbsDown.setClickable(false);
            ivThumbsDown.setEnabled(false);
            // Dim the option that was not chosen
            if (thumbsDownSelected) {
                // The stored value matches what was sent: "0" for thumbs down, "1" for thumbs up.
                assignments.setKcaFeedback("0");
                ivThumbsUp.setColorFilter(ContextCompat.getColor(context, R.color.white_opc_25), PorterDuff.Mode.MULTIPLY);
            } else {
                assignments.setKcaFeedback("1");
                ivThumbsDown.setColorFilter(ContextCompat.getColor(context, R.color.white_opc_25), PorterDuff.Mode.MULTIPLY);
            }
            // Saved after the feedback value is set, so the saved record holds the new choice.
            assignments.save();
            // The context must be an Activity here, or the cast throws. RESULT_OK lets whatever
            // started that activity see that feedback changed.
            Activity activity = (Activity) context;
            activity.setResult(Activity.RESULT_OK);
        } else {
            UiHelper.showAlert(context, "Alert!", response.getMessage());
        }
    }

    @Override
    public void onError(ServerResponse response) {
        // On error the thumbs stay enabled and assignments is not changed. Only the dialog closes
        // and the message is shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        UiHelper.showAlert(context, "Alert!", response.getMessage());
    }
}
