/*
 * Checks that a string is one or more ASCII digits 0-9; null, empty, signs, spaces and decimal
 * points all fail.
 */
package com.ixlavia.commonsdk.util;

import java.util.regex.Pattern;

/**
 * 数字校验。
 */
public class NumRegexUtils {

    private static final Pattern NUMBER = Pattern.compile("^[0-9]+$");

    /**
     * @return 字符串是否全由数字组成（非空），可以用 Integer.parseInt 解析的计数
     */
    public static boolean isNumber(String str) {
        return str != null && NUMBER.matcher(str).matches();
    }
}
