/*
 * Hashes the UTF-8 bytes of a string with MD5 and writes each of the 16 digest bytes as two hex
 * digits, giving 32 characters; Md5Upper upper-cases that result.
 */
package com.ixlavia.commonsdk.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要（UTF-8），输出 32 位十六进制字符串。
 */
public class Md5Tool {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /** 小写十六进制 */
    public static String Md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // Masking after the shift drops sign extension: byte 0xA7 gives the digits a and
                // 7.
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 大写十六进制 */
    public static String Md5Upper(String text) {
        return Md5(text).toUpperCase();
    }
}
