/*
 * Validates resident ID numbers by shape and by a real birth date. 18-character numbers must also
 * match a weighted check character. 15-digit numbers get only the date test.
 */
package com.ts.hongmenyan.store.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Checks a resident ID card number: 18 characters (17 digits and a check character, 0-9 or X,
 * per GB 11643) or the older 15 digits, with a real birth date.
 */
public class IdCardValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECKS = "10X98765432";

    public static boolean isValid(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (id.matches("\\d{15}")) {
            // In the 15-digit form, positions 6 to 11 hold a two-digit year plus month and day,
            // and the year is read as 19xx.
            return isDate("19" + id.substring(6, 12));
        }
        // Upper-casing above lets a lower-case x pass as the check character.
        if (!id.matches("\\d{17}[0-9X]") || !isDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // The remainder picks the expected check character, for example 0 gives '1' and 2 gives
        // 'X'.
        return CHECKS.charAt(sum % 11) == id.charAt(17);
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Strict parsing rejects dates that do not exist, such as 19990230.
        format.setLenient(false);
        try {
            format.parse(yyyyMMdd);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
