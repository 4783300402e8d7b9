/*
 * Picks the language source once, in the constructor. If the PREFS_OS_LANGUAGE preference already
 * holds a value, languageProvider reads that preference; otherwise it is a
 * FallbackLanguageProvider.
 */
package app.language;

import com.onesignal.A1_2;
import com.onesignal.d2_2;
import com.onesignal.z1_2;

public final class LanguageHelper {
    public static LanguageHelper instance;
    public final LanguageProvider languageProvider;

    public LanguageHelper(z1_2 context) {
        // Each new LanguageHelper replaces the static instance, and this happens before
        // languageProvider is set.
        instance = this;
        A1_2 localContext = (A1_2) context;
        localContext.getClass();
        String prefsName = d2_2.a;
        String prefsKey = "PREFS_OS_LANGUAGE";
        String res = d2_2.e(prefsName, prefsKey, null);
        if (res != null) {
            this.languageProvider = new PrefsLanguageProvider(context);
            return;
        }
        this.languageProvider = new FallbackLanguageProvider();
    }
}
