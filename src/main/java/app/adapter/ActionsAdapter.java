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

/**
 * Binds each Assignments entry into a FeedbackViewHolder built from row_actions. Items of any
 * other type leave the recycled holder as it was last bound.
 */
public class ActionsAdapter extends RecyclerView.Adapter {

    public List<Assignments> items;
    public final Context context;

    public ActionsAdapter(List<Assignments> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_actions, parent, false);
        return new FeedbackViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Object item = items.get(position);
        FeedbackViewHolder viewHolder = ((FeedbackViewHolder) holder);
        if (item instanceof Assignments) {
            viewHolder.assignment = (Assignments) item;
            viewHolder.statusText.setText(viewHolder.assignment.getComplaintStatusName());
            // With stored feedback, both buttons are disabled so the answer can't be changed. The
            // feedback layout is visible in both branches.
            if (viewHolder.assignment.getKcaFeedback() != null) {
                viewHolder.feedbackLayout.setVisibility(View.VISIBLE);
                viewHolder.feedbackYesButton.setClickable(false);
                viewHolder.feedbackYesButton.setEnabled(false);
                viewHolder.feedbackNoButton.setClickable(false);
                viewHolder.feedbackNoButton.setEnabled(false);
                // Tint one of the feedback buttons depending on the stored feedback
                (viewHolder.assignment.getKcaFeedback().equalsIgnoreCase("0")
                        ? viewHolder.feedbackYesButton : viewHolder.feedbackNoButton)
                        .setColorFilter(ContextCompat.getColor(viewHolder.context, R.color.white_opc_25),
                                PorterDuff.Mode.MULTIPLY);
            } else {
                viewHolder.feedbackLayout.setVisibility(View.VISIBLE);
            }
            // The after-picture lookup below sets this layout's visibility again in both of its
            // branches, so that lookup decides the final state.
            if (viewHolder.assignment.getKcaStatusId() != null
                    && viewHolder.assignment.getKcaStatusId().equalsIgnoreCase("8")) {
                viewHolder.afterPicturesLayout.setVisibility(View.GONE);
            } else {
                viewHolder.afterPicturesLayout.setVisibility(View.VISIBLE);
            }
            // The date row collapses when the assignment has no action datetime.
            if (viewHolder.assignment.getKcaActionDatetime() != null) {
                viewHolder.actionDateText.setVisibility(View.VISIBLE);
                viewHolder.actionDateText.setText(AppUtil.formatDate(viewHolder.assignment.getKcaActionDatetime()));
            } else {
                viewHolder.actionDateText.setVisibility(View.GONE);
            }
            viewHolder.actionTakenText.setText(viewHolder.assignment.getKcaActionTaken());
            // Up to three locally stored after-pictures of this assignment
            viewHolder.afterPictures = SugarRecord.find(AfterPicture.class, "KCAP_KCA_ID=?",
                    viewHolder.assignment.getKcaId());
            if (!viewHolder.afterPictures.isEmpty()) {
                viewHolder.afterPicturesLayout.setVisibility(View.VISIBLE);
                // Always true here, because the list is known to be non-empty.
                if (viewHolder.afterPictures.size() > 0) {
                    viewHolder.firstPicture.setVisibility(View.VISIBLE);
                    viewHolder.firstPlaceholder.setVisibility(View.GONE);
                    // The URL is BASE_URL + "uploads/" + the picture name, so a name "a.jpg" gives
                    // BASE_URL + "uploads/a.jpg".
                    g.g.a.b.b.M(viewHolder.firstPicture, ApiConfig.BASE_URL + "uploads/"
                            + viewHolder.afterPictures.get(0).getKcapPictureName());
                }
                // Each later slot is filled only when the list reaches that index. Entries past
                // the third are never shown.
                if (1 < viewHolder.afterPictures.size()) {
                    viewHolder.secondPicture.setVisibility(View.VISIBLE);
                    viewHolder.secondPlaceholder.setVisibility(View.GONE);
                    g.g.a.b.b.M(viewHolder.secondPicture, ApiConfig.BASE_URL + "uploads/"
                            + viewHolder.afterPictures.get(1).getKcapPictureName());
                }
                if (2 < viewHolder.afterPictures.size()) {
                    viewHolder.thirdPicture.setVisibility(View.VISIBLE);
                    viewHolder.thirdPlaceholder.setVisibility(View.GONE);
                    g.g.a.b.b.M(viewHolder.thirdPicture, ApiConfig.BASE_URL + "uploads/"
                            + viewHolder.afterPictures.get(2).getKcapPictureName());
                }
            } else {
                viewHolder.afterPicturesLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return items == null ? 0 : items.size();
    }
}
