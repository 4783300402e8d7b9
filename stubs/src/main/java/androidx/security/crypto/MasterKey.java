// Stand-in for androidx.security:security-crypto's MasterKey (Google Maven only, not on Maven Central):
// holds the alias and scheme; no keystore key is made here.
package androidx.security.crypto;

import android.content.Context;

public final class MasterKey {
    public enum KeyScheme { AES256_GCM }

    private final String alias;

    private MasterKey(String alias) {
        this.alias = alias;
    }

    public String getKeyAlias() {
        return alias;
    }

    public static final class Builder {
        private final String alias;

        public Builder(Context context, String keyAlias) {
            this.alias = keyAlias;
        }

        public Builder setKeyScheme(KeyScheme keyScheme) {
            return this;
        }

        public MasterKey build() {
            return new MasterKey(alias);
        }
    }
}
