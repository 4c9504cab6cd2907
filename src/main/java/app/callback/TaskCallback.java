package app.callback;

/**
 * The order of calls is set by LoadTask: onStart, then loadInBackground, then onFinish.
 */
public interface TaskCallback {
    void onStart();
    void onFinish();
    /**
     * LoadTask runs this on a worker thread, so it must not touch views.
     */
    void loadInBackground();
}
