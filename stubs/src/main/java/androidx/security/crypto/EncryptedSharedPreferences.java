// Stand-in for androidx.security:security-crypto's EncryptedSharedPreferences (Google Maven only, not on
// Maven Central): encryption is not available here, so create() refuses and callers use their plain file.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import java.security.GeneralSecurityException;

public abstract class EncryptedSharedPreferences implements SharedPreferences {
    public enum PrefKeyEncryptionScheme { AES256_SIV }

    public enum PrefValueEncryptionScheme { AES256_GCM }

    public static SharedPreferences create(Context context, String fileName, MasterKey masterKey,
            PrefKeyEncryptionScheme prefKeyEncryptionScheme,
            PrefValueEncryptionScheme prefValueEncryptionScheme) throws GeneralSecurityException {
        throw new GeneralSecurityException("encrypted preferences are not available");
    }
}
