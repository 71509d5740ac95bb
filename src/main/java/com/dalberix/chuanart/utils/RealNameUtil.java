/*
 * Static input checks: whether the first character is special, whether a name is all Chinese, and
 * whether an 18-character ID number has the right format and checksum.
 */
package com.dalberix.chuanart.utils;

/**
 * 实名认证、输入内容校验
 */
public class RealNameUtil {
    //身份证前17位的加权因子
    private static final int[] ID_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    //加权和除以11的余数对应的校验码
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 首字符是否为特殊字符（不是汉字、字母或数字），s不能为空
     */
    public static boolean checkFrist(String s) {
        return !Character.isLetterOrDigit(s.charAt(0));
    }

    /**
     * 姓名是否全为中文且至少2个字
     */
    public static boolean checkNameChese(String name) {
        return name != null && name.matches("[\u4e00-\u9fa5]{2,}");
    }

    /**
     * 18位居民身份证号：前17位数字，最后一位为校验码（数字或X）
     */
    public static boolean checkIdNumber(String idNumber) {
        if (idNumber == null || !idNumber.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNumber.charAt(i) - '0') * ID_WEIGHT[i];
        }
        // The weighted digit sum mod 11 picks the expected last character, e.g. remainder 2
        // requires 'X'. A lowercase 'x' also passes because it is uppercased first.
        return Character.toUpperCase(idNumber.charAt(17)) == ID_CHECK[sum % 11];
    }
}
