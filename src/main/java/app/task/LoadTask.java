package app.task;

import android.os.AsyncTask;

import app.callback.TaskCallback;

/**
 * Runs a TaskCallback through the AsyncTask lifecycle. Each step checks for null on its own, so a
 * null callback makes the task do nothing.
 */
public class LoadTask extends AsyncTask<Void, Void, Void> {
    /**
     * Public and not final, so it can be swapped or cleared between steps. A later step then calls
     * the new value or skips.
     */
    public TaskCallback callback;

    public LoadTask(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // AsyncTask calls this on the UI thread before the background work starts.
        if (callback != null) callback.onStart();
    }

    public Void doInBackground(Void... params) {
        if (callback != null)
            callback.loadInBackground();
        // Void result, so null is the only value to return.
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Called on the UI thread only after doInBackground returns normally.
        if (callback != null) callback.onFinish();
    }
}
