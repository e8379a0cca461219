/*
 * Maps an x, y and zoom triple to a String chosen by the implementation.
 */
package com.amap.api.a.a;

interface  be {
    String a(int x, int y, int zoom);
}
