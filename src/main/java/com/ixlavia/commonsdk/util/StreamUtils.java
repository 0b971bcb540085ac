/*
 * Reads a raw resource fully into memory and decodes it as UTF-8.
 */
package com.ixlavia.commonsdk.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 流读取。
 */
public class StreamUtils {

    /**
     * 把 res/raw 下的资源按 UTF-8 读成字符串
     */
    public static String get(Context context, int rawResId) {
        InputStream in = context.getResources().openRawResource(rawResId);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding once at the end keeps multi-byte characters that straddle two 8192-byte
            // reads intact; an empty resource gives "".
            return out.toString("UTF-8");
        } catch (IOException e) {
            // Read errors become unchecked; a failure while closing is ignored.
            throw new RuntimeException("cannot read raw resource " + rawResId, e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
