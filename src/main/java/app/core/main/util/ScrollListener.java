/*
 * RecyclerView scroll listener built from an activity and an OnLoadMoreListener; the callback
 * interface is nested inside the class.
 */
package app.core.main.util;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollListener extends RecyclerView.OnScrollListener {

    public ScrollListener(Activity activity, OnLoadMoreListener listener) {
    }

    public interface OnLoadMoreListener {
    }
}
