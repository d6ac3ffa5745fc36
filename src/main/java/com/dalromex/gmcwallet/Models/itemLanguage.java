package com.dalromex.gmcwallet.Models;

import android.graphics.drawable.Drawable;

/**
 * One entry of the language spinner, as LanguageAdapter shows it.
 */
public interface itemLanguage {
    int getColor();
    Drawable getIconDrawable();
    String getTitle();
    String getSubtitle();
}
