/*
 * Stand-in for the callback of an unidentified image download and cache library (see com.b.a.a_2):
 * a() reports a failed download, a(Bitmap) the downloaded image.
 */
package com.b.a.a;

import android.graphics.Bitmap;

public interface a_2 {
    void a();

    void a(Bitmap bitmap);
}
