// Stand-in for the string decoder of com.android.support.rpc: does NOT decode, returns its input.
package com.android.support.rpc;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }

    /** The same as decode. */
    public static String decodeString(String value) {
        return decode(value);
    }
}
