/*
 * ax implements this, passing the second flag on as its reset switch.
 */
package com.amap.api.a.a;

interface bf {
    void a(boolean force, boolean offscreen);
}
