/*
 * Generic envelope pairing an int code and String msg with a payload of type T, all public fields.
 */
package com.dalberix.chuanart.bean;

import java.io.Serializable;

public class LzyResponse<T> implements Serializable {
    private static final long serialVersionUID = 5213230387175987834L;
    public int code;
    public String msg;
    public T data;

    /**
     * Code 0, msg "ok" and null data print as LzyResponse{, then tab-indented code=0, msg='ok',
     * data=null lines, then }.
     */
    @Override
    public String toString() {
        return "LzyResponse{\n" +
                "\tcode=" + code + "\n" +
                "\tmsg='" + msg + '\'' + "\n" +
                "\tdata=" + data + "\n" +
                '}';
    }
}
