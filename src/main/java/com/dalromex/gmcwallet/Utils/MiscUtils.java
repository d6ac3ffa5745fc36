/*
 * Treats null and "" as empty; a string of spaces is not empty.
 */
package com.dalromex.gmcwallet.Utils;

public class MiscUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
