/*
 * Serves as a base activity: init runs the framework onCreate and stores the activity that the
 * toolbar's home (up) button finishes.
 */
package syroro.dehleez.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    public Activity activity;
    public BaseActivity() {
        String TAG = getClass().getName();
    }
    /**
     * Must run before any menu selection, because onOptionsItemSelected calls finish on the stored
     * activity.
     */
    public void init(Bundle savedInstanceState, Activity activity) {
        super.onCreate(savedInstanceState);
        this.activity = activity;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId()==android.R.id.home)
        {
            activity.finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
