/*
 * Stand-in for an unidentified image download and cache library (the app names it only by its
 * shrunk names com.b.a.a_2 and com.b.a.a.a_2). It keeps the two members the app calls: b looks up
 * the cached file of an image URL, a downloads the image into that cache and reports on the main
 * thread.
 */
package com.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {

    /** The cached file of the image at uri, or null when it has not been downloaded. */
    public static File b(Context context, Uri uri) {
        File file = cacheFile(context, uri.toString());
        return file.exists() ? file : null;
    }

    /**
     * Downloads url into the cache on a worker thread. The callback gets the decoded bitmap,
     * scaled down to about width x height when both are above 0, or a() when anything fails.
     */
    public static void a(final Context context, final String url, final int width, final int height, final com.b.a.a.a_2 callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(context, url, width, height);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap == null) {
                            callback.a();
                        } else {
                            callback.a(bitmap);
                        }
                    }
                });
            }
        }).start();
    }

    private static Bitmap download(Context context, String url, int width, int height) {
        File file = cacheFile(context, url);
        File part = new File(file.getPath() + ".part");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(part.getPath(), options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (width > 0 && height > 0 && options.outWidth / (options.inSampleSize * 2) >= width
                    && options.outHeight / (options.inSampleSize * 2) >= height) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(part.getPath(), options);
            if (bitmap == null || !part.renameTo(file)) {
                part.delete();
                return null;
            }
            return bitmap;
        } catch (Exception e) {
            part.delete();
            return null;
        }
    }

    private static File cacheFile(Context context, String url) {
        File dir = new File(context.getCacheDir(), "image_cache");
        dir.mkdirs();
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length());
    }
}
