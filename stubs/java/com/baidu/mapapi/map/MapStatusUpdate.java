// Stand-in for the Baidu map SDK, which no registry serves: only the members this app uses.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A change to the map status: either a whole new status, or a new centre that keeps the zoom.
 */
public class MapStatusUpdate {
    private final MapStatus status;
    private final LatLng center;

    MapStatusUpdate(MapStatus status, LatLng center) {
        this.status = status;
        this.center = center;
    }

    /**
     * The status the map has after this update is applied to current.
     */
    MapStatus applyTo(MapStatus current) {
        if (status != null) {
            return status;
        }
        return new MapStatus(center, current.zoom);
    }
}
