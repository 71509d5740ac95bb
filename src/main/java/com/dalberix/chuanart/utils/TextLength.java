/*
 * Counts text width with each char above 0xFF as 2 and the others as 1, so "ab中" gives 4.
 */
package com.dalberix.chuanart.utils;

/**
 * 字符长度：双字节字符（中文、全角符号等）算2个，其它算1个
 */
public class TextLength {

    public static int length(String text) {
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            // 单字节字符(0x00-0xff)算1，其余算2
            length += text.charAt(i) > 0xff ? 2 : 1;
        }
        return length;
    }
}
