// Stand-in for the Baidu map SDK, which no registry serves: only the members this app uses.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    /**
     * Needs no context, as in the SDK, so it may be called from a field initialiser.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
