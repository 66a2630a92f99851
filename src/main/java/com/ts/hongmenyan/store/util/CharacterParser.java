/*
 * Spells text out as pinyin using one shared pinyin4j formatter set to lower case with no tone
 * marks. Each character is converted on its own. Characters with no Chinese reading, such as Latin
 * letters or digits, are copied unchanged, so "A张" gives "Azhang".
 */
package com.ts.hongmenyan.store.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Spells Chinese text in pinyin (lower case, no tones); other characters are kept as they are.
 */
public class CharacterParser {

    private static final CharacterParser instance = new CharacterParser();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static CharacterParser getInstance() {
        return instance;
    }

    /** "张三" gives "zhangsan"; a character with several readings takes its first. */
    public String getPinyin(String text) {
        StringBuilder pinyin = new StringBuilder();
        // A null input returns an empty string rather than failing.
        if (text == null) {
            return "";
        }
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                LogUtil.logError("CharacterParser", e);
            }
            // For a character with several readings, only the first is kept.
            pinyin.append(readings == null || readings.length == 0 ? String.valueOf(c) : readings[0]);
        }
        return pinyin.toString();
    }
}
