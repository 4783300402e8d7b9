/*
 * Gives the current language as a non-null string; LanguageHelper chooses which implementation
 * backs it.
 */
package app.language;

import androidx.annotation.NonNull;

public interface LanguageProvider {
    public @NonNull String getLanguage();
}
