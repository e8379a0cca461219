/*
 * Copies the file into memory 8 KB at a time, encodes the whole byte array at once, and closes the
 * stream in finally even when reading throws.
 */
package cn.com.zenvifen.ahcad.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a file and returns its bytes as Base64 without line breaks, for image uploads.
 */
public class Base64Encoder {

    public static String encode(String filePath) throws IOException {
        InputStream in = new FileInputStream(filePath);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // Only -1 ends the loop; a short read copies just its bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // NO_WRAP keeps one line, where DEFAULT would break every 76 characters.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } finally {
            in.close();
        }
    }
}
