/*
 * Loads the native library when the class loads and, in onCreate, fills ApiConfig from the native
 * methods. attachBaseContext sets up the Sugar ORM context first. onCreate then installs MultiDex,
 * publishes the static instance, starts the SMS Retriever, and copies crypto1 and crypto2 into
 * ApiConfig before CryptoHelper.init. After that it sets the base URL, API URL, API key and hash
 * key, configures the image loader, and registers lifecycle callbacks that track the last resumed
 * activity.
 */
package syroro.dehleez.app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.orm.SugarContext;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.utils.L;
import androidx.multidex.MultiDex;

import app.util.ApiConfig;
import app.core.common.util.CryptoHelper;

import java.io.File;

public class BaseApplication extends MultiDexApplication {

    /**
     * Set in onCreate and null until then, so getAppResources and initImageLoader throw
     * NullPointerException if they run earlier.
     */
    public static BaseApplication instance = null;

    static {
        // Runs once when the class loads, before any native method below can be called; if the
        // library is missing, loading fails with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    public Activity currentActivity;
    public SmsRetrieverClient smsRetrieverClient;

    public static Resources getAppResources() {
        return instance.getResources();
    }
    /**
     * The native methods are implemented in native-lib, and onCreate copies each result into the
     * matching ApiConfig field.
     */
    public static native String crypto1();

    public static native String crypto2();

    public static native String baseurl();

    public static native String apiurl();

    public static native String apikey();

    public static native String hashkey();

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs before onCreate, so the Sugar ORM context exists before any step of onCreate.
        SugarContext.init(this);
    }

    /**
     * The start is asynchronous and both listeners only log, so nothing here depends on whether
     * the retriever started.
     */
    public void startSmsRetriever() {
        smsRetrieverClient = SmsRetriever.getClient(this);
        Task<Void> task = smsRetrieverClient.startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d("SMS Retriever", "Successfully started retriever, expect broadcast intent");
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.d("SMS Retriever", "Failed to start retriever, inspect Exception for more details");
            }
        });

    }

    public final void initImageLoader() {
        L.disableLogging();
        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(this.getApplicationContext());
        configBuilder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 * 1024 * 1024 = 52,428,800 bytes of disk cache, with cached files named by an MD5
        // hash.
        configBuilder.diskCacheSize(50 * 1024 * 1024);
        ImageLoaderConfiguration config = configBuilder.build();
        ImageLoader.getInstance().init(config);
        // mkdirs also creates missing parents, so once this succeeds the .files folder checked
        // next already exists.
        File pictures = new File(Environment.getExternalStorageDirectory().toString()
                + "/Android/data/syroro.dehleez.app/.files/.images/");
        if (!pictures.exists())
            pictures.mkdirs();
        pictures = new File(Environment.getExternalStorageDirectory().toString()
                + "/Android/data/syroro.dehleez.app/.files/");
        if (!pictures.exists())
            pictures.mkdirs();
        // getExternalFilesDir returns null when shared storage is unavailable; in that case this
        // falls back to internal storage.
        File directory = instance.getApplicationContext().getExternalFilesDir(null);
        if (directory == null)
            directory = instance.getApplicationContext().getFilesDir();
        File dataDir = new File(directory.toString());
    }

    public final void trackActivities() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Only resume updates currentActivity, and no callback clears it, so it keeps the
                // last resumed activity even after that activity is destroyed.
                instance.currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) { }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        instance = this;
        Context context=getApplicationContext();
        startSmsRetriever();
        // crypto1 and crypto2 are assigned before CryptoHelper.init, and the URLs and keys after
        // it; keep that order if these calls move.
        ApiConfig.crypto1=crypto1();
        ApiConfig.crypto2=crypto2();
        CryptoHelper.init();
        ApiConfig.baseUrl=baseurl();
        ApiConfig.apiUrl=apiurl();
        ApiConfig.apiKey=apikey();
        ApiConfig.hashKey=hashkey();
        initImageLoader();
        trackActivities();
    }

}
