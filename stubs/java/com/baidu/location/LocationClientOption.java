// Stand-in for the Baidu location SDK, which no registry serves: only the members this app uses.
package com.baidu.location;

/**
 * Location settings. The stand-in's fixes do not depend on them.
 */
public class LocationClientOption {

    public void setOpenGps(boolean openGps) {
    }

    /** "bd09ll", "bd09" or "gcj02". */
    public void setCoorType(String coorType) {
    }

    /** The interval between fixes in ms; below 1000 means a single fix. */
    public void setScanSpan(int scanSpan) {
    }
}
