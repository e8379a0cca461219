// Stand-in for the Baidu location SDK, which no registry serves: only the members this app uses.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports one fix to its listeners when started, at once on the calling thread. The fix is the
 * point set with setFix (by default one in Hangzhou, in bd09ll), whatever the options say.
 * requestLocation() reports another fix only while the client is still started.
 */
public class LocationClient {
    private static double fixLatitude = 30.259244;
    private static double fixLongitude = 120.219375;

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    /**
     * Sets the point every client reports from now on.
     */
    public static void setFix(double latitude, double longitude) {
        fixLatitude = latitude;
        fixLongitude = longitude;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        reportFix();
    }

    public void stop() {
        started = false;
    }

    public void requestLocation() {
        if (started) {
            reportFix();
        }
    }

    /**
     * A listener may stop the client; the listeners after it then get nothing.
     */
    private void reportFix() {
        BDLocation location = new BDLocation();
        location.setLatitude(fixLatitude);
        location.setLongitude(fixLongitude);
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            if (!started) {
                return;
            }
            listener.onReceiveLocation(location);
        }
    }
}
