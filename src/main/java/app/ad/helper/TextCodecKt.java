/*
 * Decodes nested Base64 text. It decodes the outer layer, removes a set number of characters at an
 * even stride, then decodes the rest again as UTF-8. Any exception is caught, printed and turned
 * into an empty string, so bad input and an empty result look the same.
 */
package app.ad.helper;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.text.Charsets;

public final class TextCodecKt
{
    public static final String base64Decode(String s) {
        try {
            Charset charset = StandardCharsets.UTF_8;
            byte[] bytes = s.getBytes(charset);
            // Flag 0 is Base64.DEFAULT. Input that is not valid Base64, or a null s, ends in the
            // catch and returns an empty string.
            byte[] decode = Base64.decode(bytes, 0);
            return new String(decode, Charsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static final String decode(String str) {
        try {
            String base64Decode = base64Decode(str);
            StringBuilder sb = new StringBuilder(base64Decode);
            // Removes one character per step at a computed stride, then decodes the remainder again.
            int ceil = (int) Math.ceil(((double) sb.length() - 66) / 66);
            // The literal serves only as a count: its length is how many characters the loop
            // removes.
            int length = "VeERTbXBpTWpWdFNXcHdkV1JYZUhObVUzZzNTVzVTTldOSFZXbFBha2x6U1cxc2FtS".length();
            for (int i = 0; i < length; i++) {
                sb.deleteCharAt((ceil * i) - i);
            }
            String stripped = sb.toString();
            return base64Decode(stripped);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static final String decodeWithSalt(String str, String salt) {
        String result;
        try {
            String base64Decode = base64Decode(str);
            StringBuilder sb = new StringBuilder(base64Decode);
            int ceil = (int) Math.ceil(((double) sb.length() - salt.length()) / salt.length());
            int length = salt.length();
            for (int i = 0; i < length; i++) {
                // Index stride*i - i lands on original position stride*i, because i characters are
                // already gone. For example, length 198 with a salt of length 66 gives stride 2
                // and removes original positions 0, 2, ..., 130. An index past the end throws, so
                // the method returns an empty string.
                sb.deleteCharAt((ceil * i) - i);
            }
            String stripped = sb.toString();
            return base64Decode(stripped);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

}
