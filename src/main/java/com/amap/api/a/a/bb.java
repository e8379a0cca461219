/*
 * ba calls a(gd) with each stepped position and c() from its a() and b() hooks.
 */
package com.amap.api.a.a;

interface bb {
    public void a(gd point);

    public void c();
}
