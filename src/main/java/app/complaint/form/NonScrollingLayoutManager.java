/*
 * A vertical, top-to-bottom LinearLayoutManager whose list never scrolls vertically; the presenter
 * argument is not kept.
 */
package app.complaint.form;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NonScrollingLayoutManager extends LinearLayoutManager {

    public NonScrollingLayoutManager(ComplaintPicturePresenter presenter, Context context) {

        super(context, LinearLayoutManager.VERTICAL, false);
    }

    // Scrolling is always refused
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
