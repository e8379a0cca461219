/*
 * Stand-in for the Getui push SDK's core push service, which no registry serves: the app declares
 * its own subclass; here it only runs as an idle service.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
