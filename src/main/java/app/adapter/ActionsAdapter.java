/*
 * Fills each row_actions row with one Assignments entry: its status name, thumbs-up/down feedback
 * buttons, action time, action taken, and up to three after-pictures. onCreateViewHolder inflates
 * the row and wraps it in a FeedbackViewHolder built with the adapter's context. onBindViewHolder
 * then writes the entry at that position into the holder and sets each widget. The after-pictures
 * are not part of the entry; they are read from local Sugar ORM storage with the assignment's id
 * on every bind. Rows are recycled, so most widgets are set in both branches of each check.
 */
package app.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.orm.SugarRecord;

import app.holder.FeedbackViewHolder;
import app.util.ApiConfig;
import app.util.AppUtil;

import java.util.List;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.syroro.complaints.AfterPicture;
import syroro.dehleez.app.api.response.syroro.complaints.Assignments;

import common.ui.helper.UiHelper;

public class ActionsAdapter extends RecyclerView.Adapter {

    /**
     * Read by position on every bind and counted by getItemCount; a null list shows no rows. The
     * field is public and not final, so a replacement list only appears after the adapter is
     * notified.
     */
    public List<Assignments> items;
    /**
     * Passed to every holder, while inflation uses the parent's own context.
     */
    public final Context context;

    public ActionsAdapter(List<Assignments> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_actions, parent, false);
        return new FeedbackViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The entry is checked with instanceof, so an entry of another type binds nothing and the
        // recycled row keeps its old content.
        final Object item = items.get(position);
        FeedbackViewHolder viewHolder = ((FeedbackViewHolder) holder);
        if (item instanceof Assignments) {
            viewHolder.assignments = (Assignments) item;
            viewHolder.tvStatusName.setText(viewHolder.assignments.getComplaintStatusName());
            // With stored feedback, both buttons are disabled so the answer can't be changed. The
            // feedback layout is visible in both branches. A recycled row starts untinted.
            viewHolder.ivThumbsUp.clearColorFilter();
            viewHolder.ivThumbsDown.clearColorFilter();
            // A stored feedback of "0" (any case) tints thumbs-up with white_opc_25 in MULTIPLY
            // mode; any other non-null value, such as "1", tints thumbs-down.
            if (viewHolder.assignments.getKcaFeedback() != null) {
                viewHolder.llFeedback.setVisibility(View.VISIBLE);
                viewHolder.ivThumbsUp.setClickable(false);
                viewHolder.ivThumbsUp.setEnabled(false);
                viewHolder.ivThumbsDown.setClickable(false);
                viewHolder.ivThumbsDown.setEnabled(false);
                // Tint one of the feedback buttons depending on the stored feedback
                (viewHolder.assignments.getKcaFeedback().equalsIgnoreCase("0")
                        ? viewHolder.ivThumbsUp : viewHolder.ivThumbsDown)
                        .setColorFilter(ContextCompat.getColor(viewHolder.context, R.color.white_opc_25),
                                PorterDuff.Mode.MULTIPLY);
            } else {
                viewHolder.llFeedback.setVisibility(View.VISIBLE);
                // Both buttons are re-enabled because a recycled holder may have been disabled by
                // an earlier row that had feedback.
                viewHolder.ivThumbsUp.setClickable(true);
                viewHolder.ivThumbsUp.setEnabled(true);
                viewHolder.ivThumbsDown.setClickable(true);
                viewHolder.ivThumbsDown.setEnabled(true);
            }
            if (viewHolder.assignments.getKcaStatusId() != null
                    && viewHolder.assignments.getKcaStatusId().equalsIgnoreCase("8")) {
                viewHolder.llAfter.setVisibility(View.GONE);
            } else {
                viewHolder.llAfter.setVisibility(View.VISIBLE);
            }
            // Hidden when there is no action time, so a recycled row does not keep the previous
            // row's time.
            if (viewHolder.assignments.getKcaActionDatetime() != null) {
                viewHolder.tvDateTime.setVisibility(View.VISIBLE);
                viewHolder.tvDateTime.setText(AppUtil.formatDateTime(viewHolder.assignments.getKcaActionDatetime()));
            } else {
                viewHolder.tvDateTime.setVisibility(View.GONE);
            }
            viewHolder.tvComment.setText(viewHolder.assignments.getKcaActionTaken());
            // Up to three locally stored after-pictures of this assignment
            viewHolder.afterPictures = SugarRecord.find(AfterPicture.class, "KCAP_KCA_ID=?",
                    viewHolder.assignments.getKcaId());
            // The query matches the assignment's kcaId against the KCAP_KCA_ID column and runs
            // synchronously on each bind.
            if (!viewHolder.afterPictures.isEmpty()) {
                viewHolder.llAfter.setVisibility(View.VISIBLE);
                if (viewHolder.afterPictures.size() > 0) {
                    viewHolder.imgAfter1.setVisibility(View.VISIBLE);
                    viewHolder.llImage1After.setVisibility(View.GONE);
                    // The URL is baseUrl + "uploads/" + file name, so baseUrl must end with a
                    // slash. With two stored pictures, slots 1 and 2 show images and slot 3 shows
                    // its placeholder.
                    UiHelper.loadImage(viewHolder.imgAfter1, ApiConfig.baseUrl + "uploads/"
                            + viewHolder.afterPictures.get(0).getKcapPictureName());
                }
                // Each later slot is filled only when the list reaches that index, else it shows
                // the placeholder again. Entries past the third are never shown.
                if (1 < viewHolder.afterPictures.size()) {
                    viewHolder.imgAfter2.setVisibility(View.VISIBLE);
                    viewHolder.llImage2After.setVisibility(View.GONE);
                    UiHelper.loadImage(viewHolder.imgAfter2, ApiConfig.baseUrl + "uploads/"
                            + viewHolder.afterPictures.get(1).getKcapPictureName());
                } else {
                    viewHolder.imgAfter2.setVisibility(View.GONE);
                    viewHolder.llImage2After.setVisibility(View.VISIBLE);
                }
                if (2 < viewHolder.afterPictures.size()) {
                    viewHolder.imgAfter3.setVisibility(View.VISIBLE);
                    viewHolder.llImage3After.setVisibility(View.GONE);
                    UiHelper.loadImage(viewHolder.imgAfter3, ApiConfig.baseUrl + "uploads/"
                            + viewHolder.afterPictures.get(2).getKcapPictureName());
                } else {
                    viewHolder.imgAfter3.setVisibility(View.GONE);
                    viewHolder.llImage3After.setVisibility(View.VISIBLE);
                }
            } else {
                // With no stored pictures the section is hidden, whatever the status id decided
                // above.
                viewHolder.llAfter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Empty override; no cleanup is done when the adapter is detached.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so the RecyclerView never calls onBindViewHolder.
        return items == null ? 0 : items.size();
    }
}
