// Stand-in for the Tencent QQ SDK (com.tencent.tauth): takes requests, does nothing else.
package com.tencent.tauth;

import android.content.Intent;

public class Tencent {
    /** No QQ request was ever sent, so no result is handled and the listener is not called. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
