/*
 * Started service that gathers device info and begins a data fetch each time it is started, then
 * stops itself on the first server callback, success or error. START_STICKY and the restart in
 * onTaskRemoved keep it running after the app's task is closed or the process is killed.
 */
package syroro.dehleez.app.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import app.api.ResponseCallback;
import app.util.AppUtil;

import syroro.dehleez.app.api.response.ServerResponse;

public class GetServerDataService extends Service implements ResponseCallback {

    public String logTag = "Server data Service";
    public Context appContext = this;

    public int responseCount = 0;

    public GetServerDataService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes binding impossible, so it can only run as a started service.
        return null;
    }

    @Override
    public void onResponse(ServerResponse response) {
        // The count is reset to zero on each start, so only the first callback after a start
        // reaches stopSelf.
        if(++responseCount == 1)
            stopSelf();
    }

    @Override
    public void onError(ServerResponse response) {
        if(++responseCount == 1)
            stopSelf();
    }

    @Override
    public void onCreate() {
        Log.e(logTag,"Service started!");
    }

    @Override
    public void onDestroy() {
        Log.e(logTag,"Data fetched successfully");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        responseCount = 0;
        AppUtil.getDeviceInfo(appContext);
        startDataFetch();
        return Service.START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        stopSelf();
        Intent service = new Intent(this, GetServerDataService.class);
        startService(service);
    }

    public void startDataFetch(){

    }
}
