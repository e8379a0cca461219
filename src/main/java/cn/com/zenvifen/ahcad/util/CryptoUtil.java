package cn.com.zenvifen.ahcad.util;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the adviser's password before it is sent: AES/ECB/PKCS5Padding with a fixed key, as
 * Base64 without line breaks. The server decrypts with the same key.
 */
public class CryptoUtil {

    /**
     * 16-byte AES key shared with the server.
     */
    private static final String AES_KEY = "ahcadAdviserKey1";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String encrypt(String plainText) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(UTF_8), "AES"));
        byte[] encrypted = cipher.doFinal(plainText.getBytes(UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
