package com.ixlavia.commonsdk.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 接口签名用的 AES 加密：AES/ECB/PKCS5Padding，结果为 Base64（不换行）字符串。
 * 密钥取 UTF-8 字节，不足 16 字节时补 0 到 16 字节（超过 16 字节则补到 24 或 32 字节，超过 32 字节截断）。
 */
public class AESCipher {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * @param data 明文，如 "apptype=android&did=…&time=…&version=…"
     * @param key  密钥
     * @return Base64 编码的密文
     */
    public static String encryptData(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes(key), "AES"));
            byte[] encrypted = cipher.doFinal(data.getBytes(UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }

    private static byte[] keyBytes(String key) {
        byte[] raw = key.getBytes(UTF_8);
        int length = raw.length <= 16 ? 16 : raw.length <= 24 ? 24 : 32;
        return Arrays.copyOf(raw, length);
    }
}
