/*
 * Holds a list of PointF, created empty and returned by reference, and an int read through b().
 */
package com.amap.api.a.a;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

class az {

    private List<PointF> b;
    private int a;

    public az() {
        b = new ArrayList<PointF>();
    }

    public List<PointF> a() {
        return b;
    }

    public int b() {
        return a;
    }
}
