package com.shulin.tools.bean;

/**
 * The server's response envelope {"code": int, "msg": String, "data": T}, filled by Gson.
 */
public class Bean<T> {
    /**
     * Gson leaves any field missing from the response at 0 or null.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
