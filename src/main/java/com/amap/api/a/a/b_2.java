/*
 * Declares no members; it only joins e and com.amap.api.b.c_2 into one type.
 */
package com.amap.api.a.a;

public interface b_2 extends e, com.amap.api.b.c_2 {
}
