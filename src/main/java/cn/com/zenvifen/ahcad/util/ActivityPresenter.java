package cn.com.zenvifen.ahcad.util;

import android.os.SystemClock;

/**
 * Per-activity click guard: a second click on the same view within {@link #MIN_CLICK_INTERVAL}
 * ms is ignored.
 */
public class ActivityPresenter {

    private static final long MIN_CLICK_INTERVAL = 500;

    private int lastViewId;
    private long lastClickTime;

    /**
     * True when the same view was clicked again too soon. Only accepted clicks restart the
     * interval, so steady tapping still gets one click through every interval.
     */
    public boolean isFastClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        if (viewId == lastViewId && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastViewId = viewId;
        lastClickTime = now;
        return false;
    }
}
