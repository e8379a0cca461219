// Stand-in for the Baidu location SDK, which no registry serves: only the members this app uses.
package com.baidu.location;

/**
 * Location settings. The stand-in keeps them but its fixes do not depend on them.
 */
public class LocationClientOption {
    private boolean openGps;
    private String coorType = "gcj02";
    private int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** "bd09ll", "bd09" or "gcj02". */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** The interval between fixes in ms; below 1000 means a single fix. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
