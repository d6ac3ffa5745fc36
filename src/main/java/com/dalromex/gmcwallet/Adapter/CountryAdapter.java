/*
 * Lists the selectable languages as an enum whose constants also serve as spinner items. Each
 * constant carries a zip string, a two-letter country code, a Locale and a title. As an item it
 * reports the country code as its title and a flag emoji built from the Locale's country as its
 * subtitle. getCountry maps a Locale back to a constant.
 */
package com.dalromex.gmcwallet.Adapter;

import android.graphics.drawable.Drawable;

import com.dalromex.gmcwallet.Models.itemLanguage;

import java.util.Locale;

public class CountryAdapter {
    public enum COUNTRY implements itemLanguage {
        en("1", "US", Locale.US, "English"),
        kr("82", "KR", Locale.KOREA, "Korean");

        public String zip;
        public String code;
        public Locale locale;
        public String title;

        COUNTRY(String zip, String code, Locale locale, String title) {
            this.zip = zip;
            this.code = code;
            this.locale = locale;
            this.title = title;
        }

        public static COUNTRY getCountry(Locale locale) {
            for (COUNTRY c : COUNTRY.values()) {
                // Compares by value, so any Locale equal to a country's, such as new
                // Locale("ko", "KR"), matches; anything else falls back to en.
                if (c.locale.equals(locale)) {
                    return c;
                }
            }
            return COUNTRY.en;
        }

        @Override
        public int getColor() {
            // There is no color or icon; LanguageAdapter reads only the title and subtitle.
            return 0;
        }

        @Override
        public Drawable getIconDrawable() {
            return null;
        }

        @Override
        public String getTitle() {
            // The spinner shows the code (US or KR), not the title field.
            return code;
        }

        /**
         * Each letter of the country code is shifted from 'A' into the Unicode regional indicator
         * range, and a pair of these renders as a flag. For "US", 'U' gives 0x55 - 0x41 + 0x1F1E6
         * = 0x1F1FA and 'S' gives 0x1F1F8.
         */
        private String localeToEmoji(Locale locale) {
            String countryCode = locale.getCountry();
            int firstChar = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6;
            int secondChar = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6;
            return new String(Character.toChars(firstChar)) + new String(Character.toChars(secondChar));
        }

        @Override
        public String getSubtitle() {
            return localeToEmoji(locale);
        }
    }
}
