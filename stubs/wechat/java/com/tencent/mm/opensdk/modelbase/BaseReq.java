// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk): takes requests, does nothing else.
package com.tencent.mm.opensdk.modelbase;

/**
 * Unlike the SDK's BaseReq, this has no transaction or openId field and no abstract getType or
 * checkArgs.
 */
public abstract class BaseReq {
}
