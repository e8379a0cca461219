// Stand-in for the Baidu map SDK, which no registry serves: only the members this app uses.
package com.baidu.mapapi.map;

/**
 * A marker image; no bitmap is loaded.
 */
public class BitmapDescriptor {

    BitmapDescriptor() {
    }

    /** Nothing to free: no bitmap was loaded. */
    public void recycle() {
    }
}
