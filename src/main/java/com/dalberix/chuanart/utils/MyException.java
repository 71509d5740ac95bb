package com.dalberix.chuanart.utils;

/**
 * 服务端返回的错误: the envelope's code and msg when code is not 1. getMessage() is the msg.
 */
public class MyException extends Exception {

    private int code;
    private String msg;

    public MyException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
