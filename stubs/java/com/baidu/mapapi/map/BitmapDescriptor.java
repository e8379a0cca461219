// Stand-in for the Baidu map SDK, which no registry serves: only the members this app uses.
package com.baidu.mapapi.map;

/**
 * A marker image, kept as the drawable resource it was made from; no bitmap is loaded.
 */
public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }

    /** Nothing to free: no bitmap was loaded. */
    public void recycle() {
    }
}
