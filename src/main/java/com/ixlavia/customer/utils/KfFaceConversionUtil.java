/*
 * Loads an emoji table from a raw text resource and uses it to render emoji codes in chat text as
 * images. getFileText builds a code-to-drawable map and an entry list, then swaps both in;
 * getExpressionString scans a string for bracketed codes and places an ImageSpan over each known
 * one. The shared instance keeps the map between calls, so text rendered before getFileText stays
 * plain.
 */
package com.ixlavia.customer.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.ixlavia.commonsdk.util.StreamUtils;
import com.ixlavia.customer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 客服聊天表情: 表情表在 res/raw/kf_emoji.txt, 每行 "图片名,[表情文字]" (图片为 drawable 资源名).
 * getFileText 读入表情表, getExpressionString 把消息里的 [表情文字] 换成表情图片.
 */
public class KfFaceConversionUtil {
    /** 表情文字, 如 [微笑] */
    private static final Pattern FACE_PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");

    /**
     * Created on the first getInstace call; the synchronized accessor keeps it to one instance.
     */
    private static KfFaceConversionUtil mFaceConversionUtil;

    /** 表情表 (未读入时为空) */
    public List<ChatEmoji> emojis = new ArrayList<>();

    /** 表情文字 -> 图片资源 id */
    private final Map<String, Integer> emojiMap = new HashMap<>();

    private KfFaceConversionUtil() {
    }

    public static synchronized KfFaceConversionUtil getInstace() {
        if (mFaceConversionUtil == null) {
            mFaceConversionUtil = new KfFaceConversionUtil();
        }
        return mFaceConversionUtil;
    }

    /**
     * 读入表情表. 图片名找不到对应 drawable 的行被跳过.
     */
    public synchronized void getFileText(Context context) {
        String text = StreamUtils.get(context, R.raw.kf_emoji);
        List<ChatEmoji> list = new ArrayList<>();
        Map<String, Integer> map = new HashMap<>();
        // Splitting on newline alone is enough for CRLF files because trim removes the leftover
        // carriage return.
        for (String line : text.split("\n")) {
            line = line.trim();
            if (TextUtils.isEmpty(line) || line.startsWith("#")) {
                continue;
            }
            // A limit of 2 keeps later commas in the code: "smile,[a,b]" yields "smile" and
            // "[a,b]".
            String[] parts = line.split(",", 2);
            if (parts.length != 2) {
                continue;
            }
            String fileName = parts[0].trim();
            String character = parts[1].trim();
            // getIdentifier returns 0 when no drawable has that name, so such lines are skipped.
            int resId = context.getResources().getIdentifier(fileName, "drawable", context.getPackageName());
            if (resId == 0) {
                continue;
            }
            ChatEmoji emoji = new ChatEmoji();
            emoji.setId(resId);
            emoji.setCharacter(character);
            emoji.setFaceName(fileName);
            list.add(emoji);
            // A repeated code keeps the last line's image in the map while both entries stay in
            // the list.
            map.put(character, resId);
        }
        // The new table replaces the old one only after the whole resource has been read, so a
        // read failure leaves the previous table in place.
        emojiMap.clear();
        emojiMap.putAll(map);
        emojis = list;
    }

    /**
     * 把 str 中已知的 [表情文字] 换成表情图片; 未知的原样保留.
     */
    public synchronized SpannableString getExpressionString(Context context, String str) {
        SpannableString spannableString = new SpannableString(str == null ? "" : str);
        Matcher matcher = FACE_PATTERN.matcher(spannableString);
        // Icons are 20 dp square: at density 2.0 they are 40 by 40 pixels.
        int size = (int) (context.getResources().getDisplayMetrics().density * 20);
        while (matcher.find()) {
            // The pattern rejects nested brackets, so in "[a[b]" only "[b]" is looked up.
            Integer resId = emojiMap.get(matcher.group());
            if (resId == null) {
                continue;
            }
            Drawable drawable = context.getResources().getDrawable(resId);
            // ImageSpan draws within the drawable's bounds, so they must be set first.
            drawable.setBounds(0, 0, size, size);
            spannableString.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 一个表情
     */
    public static class ChatEmoji {
        /** 图片资源 id */
        private int id;
        /** 表情文字 */
        private String character;
        /** 图片名 */
        private String faceName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCharacter() {
            return character;
        }

        public void setCharacter(String character) {
            this.character = character;
        }

        public String getFaceName() {
            return faceName;
        }

        public void setFaceName(String faceName) {
            this.faceName = faceName;
        }
    }
}
