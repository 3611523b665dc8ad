/*
 * Holds a parsed HTTP response: an int code, a message and a string-to-string payload map, with
 * plain getters and setters.
 */
package com.solmelio.wenfanyi.entity;

import java.util.Map;

/**
 * http响应体
 */
public class AdConfigModel {
    public static final int USEREXISTCODE = 1;//用户存在时返回的code
    public static final int SUCCESSCODE = 200;//成功时返回的code
    /**
     * ERRORCODE 0, USEREXISTCODE 1 and SUCCESSCODE 200 are the named values that code is meant to
     * be compared with.
     */
    public static final int ERRORCODE = 0;
    private int code;
    private String msg;
    /**
     * getObj returns this map itself, not a copy.
     */
    private Map<String,String> obj;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String,String> getObj() {
        return obj;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String,String> obj) {
        this.obj = obj;
    }
}
