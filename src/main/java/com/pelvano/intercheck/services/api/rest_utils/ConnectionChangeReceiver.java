package com.pelvano.intercheck.services.api.rest_utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.pelvano.intercheck.model.events.InternetConnectionChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * This is the receiver which listen to connection changes. It allows the application to react to a change in the
 * internet connection state.
 * Connection state is detected accessing to the connectivity manager
 */

public class ConnectionChangeReceiver extends BroadcastReceiver {
    private static final String TAG = ConnectionChangeReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        //get the connection state
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // This runs on every connectivity broadcast, so listeners may get the same state several
        // times in a row.
        Log.d(TAG, "Received connection change");

        //post the event with the connection state
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network means not connected. A network that is still connecting already counts
        // as connected.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        EventBus.getDefault().post(new InternetConnectionChangeEvent(isConnected));
    }
}
