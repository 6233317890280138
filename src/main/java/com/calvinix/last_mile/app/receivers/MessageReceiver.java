/*
 * Broadcast receiver whose onReceive ignores every delivered intent and does nothing.
 */
package com.calvinix.last_mile.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
