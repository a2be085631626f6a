/*
 * Hashes a string's UTF-8 bytes with MD5, returning either the 16 raw digest bytes (md5bin) or
 * their hex text (md5Str), which is built from md5bin.
 */
package com.fentalix.core.utils.sp.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static byte[] md5bin(String str) {
        try {
            return MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Returns null when the runtime lacks MD5; md5Str passes that null on.
            return null;
        }
    }

    /**
     * 32 位小写十六进制 MD5，失败时返回 null
     */
    public static String md5Str(String str) {
        byte[] digest = md5bin(str);
        if (digest == null)
            return null;
        StringBuilder builder = new StringBuilder();
        for (byte b : digest) {
            // The & 0xff turns a negative byte into 0..255 so each byte prints as two digits; for
            // example, byte -1 becomes 255 and prints ff. 16 bytes give 32 characters.
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
