/*
 * Contract for encoding stored names, keys and values, and decoding values back.
 */
package com.fentalix.core.utils.sp;

public interface EncodeTools {
    String encodeName(String str);

    String encodeKey(String str);

    String encodeValue(String str);

    String decodeValue(String str);
}
