// Stand-in for the Tencent QQ SDK (com.tencent.tauth): takes requests, does nothing else.
package com.tencent.tauth;

/**
 * Unlike the SDK's UiError, this has no errorCode, errorMessage or errorDetail fields.
 */
public class UiError {
}
