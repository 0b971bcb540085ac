/*
 * Translates between two-digit nation codes and nation names using one static map of 57 entries:
 * codes 01 to 56 plus 99. Both lookups refill the map first, so callers need no separate setup
 * call. Each lookup then scans every key linearly.
 */
package com.ixlavia.ouc.utils;

import java.util.HashMap;
import java.util.Iterator;

/**
 * <p>文件描述：字典工具类<p>
 */
public class InfoDictionary {
    /**
     * Shared by all callers; each refill puts the same keys again, so the map's size stays at 57.
     */
    private static HashMap<String, String> nationMap = new HashMap<>();

    //民族
    public static void assignNationData() {
        // Calling this again replaces each value under an existing key, so repeated calls leave
        // the map unchanged.
        nationMap.put("01", "汉族");
        nationMap.put("02", "蒙古族");
        nationMap.put("03", "壮族");
        nationMap.put("04", "侗族");
        nationMap.put("05", "维吾尔族");
        nationMap.put("06", "苗族");
        nationMap.put("07", "彝族");
        nationMap.put("08", "回族");
        nationMap.put("09", "布依族");
        nationMap.put("10", "朝鲜族");
        nationMap.put("11", "满族");
        nationMap.put("12", "藏族");
        nationMap.put("13", "瑶族");
        nationMap.put("14", "白族");
        nationMap.put("15", "土家族");
        nationMap.put("16", "哈尼族");
        nationMap.put("17", "哈萨克族");
        nationMap.put("18", "傣族");
        nationMap.put("19", "黎族");
        nationMap.put("20", "傈傈族");
        nationMap.put("21", "佤族");
        nationMap.put("22", "畲族");
        nationMap.put("23", "高山族");
        nationMap.put("24", "拉祜族");
        nationMap.put("25", "水族");
        nationMap.put("26", "东乡族");
        nationMap.put("27", "纳西族");
        nationMap.put("28", "景颇族");
        nationMap.put("29", "柯尔克孜族");
        nationMap.put("30", "土族");
        nationMap.put("31", "达翰尔族");
        nationMap.put("32", "仫佬族");
        nationMap.put("33", "羌族");
        nationMap.put("34", "布朗族");
        nationMap.put("35", "撒拉族");
        nationMap.put("36", "毛南族");
        nationMap.put("37", "仡佬族");
        nationMap.put("38", "锡伯族");
        nationMap.put("39", "阿昌族");
        nationMap.put("40", "普米族");
        nationMap.put("41", "塔吉克族");
        nationMap.put("42", "怒族");
        nationMap.put("43", "乌孜别克族");
        nationMap.put("44", "俄罗斯族");
        nationMap.put("45", "鄂温克族");
        nationMap.put("46", "德昂族");
        nationMap.put("47", "保安族");
        nationMap.put("48", "裕固族");
        nationMap.put("49", "京族");
        nationMap.put("50", "塔塔尔族");
        nationMap.put("51", "独龙族");
        nationMap.put("52", "鄂伦春族");
        nationMap.put("53", "赫哲族");
        nationMap.put("54", "门巴族");
        nationMap.put("55", "珞巴族");
        nationMap.put("56", "基诺族");
        nationMap.put("99", "其他");
    }

    /**
     * 获取民族码
     */
    public static String getNationKey(String nation) {
        // Reverse lookup by comparing each stored value with the name. The names are distinct, so
        // at most one key can match; e.g. the name stored under "03" returns "03". An unknown or
        // null name returns an empty string.
        assignNationData();
        String key = "";
        Iterator<String> iterator = nationMap.keySet().iterator();
        while (iterator.hasNext()) {
            key = iterator.next();
            String value = nationMap.get(key);
            if (value.equals(nation)) {
                return key;
            }
        }
        return "";
    }

    /**
     * 获取民族
     */
    public static String getNationValue(String code) {
        // Matches by calling code.equals on each key, so code must be non-null. An unknown code
        // such as "57" returns an empty string.
        assignNationData();
        Iterator<String> iterator = nationMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = nationMap.get(key);
            if (code.equals(key)) {
                return value;
            }
        }
        return "";
    }
}
