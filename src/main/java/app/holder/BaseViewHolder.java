/*
 * Base RecyclerView holder that keeps the context and, during construction, calls initViews before
 * initListeners, so subclasses look up views before attaching click handlers.
 */
package app.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public Context context;

    public BaseViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        initViews(view);
        initListeners();
    }

    public abstract void initViews(View view);

    public abstract void initListeners();
}
