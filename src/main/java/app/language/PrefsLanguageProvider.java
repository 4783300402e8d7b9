/*
 * Reads the language from the PREFS_OS_LANGUAGE preference on every getLanguage call, so a later
 * change to the stored value is seen without rebuilding the provider.
 */
package app.language;

import androidx.annotation.NonNull;

import com.onesignal.A1_2;
import com.onesignal.d2_2;
import com.onesignal.z1_2;

public final class PrefsLanguageProvider implements LanguageProvider {
    public final z1_2 context;

    public PrefsLanguageProvider(z1_2 context) {
        this.context = context;
    }

    @Override
    public @NonNull String getLanguage() {
        z1_2 context = this.context;
        A1_2 localContext = (A1_2) context;
        localContext.getClass();
        String prefsName = d2_2.a;
        String prefsKey = "PREFS_OS_LANGUAGE";
        String def = "en";
        // When the key has no stored value, "en" is returned.
        String language = d2_2.e(prefsName, prefsKey, def);
        return language;
    }
}
