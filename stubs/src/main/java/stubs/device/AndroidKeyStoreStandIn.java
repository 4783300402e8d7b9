// Stand-in for the device's key store (the "AndroidKeyStore" JCA provider of an Android device, which
// keeps keys in secure hardware): the Robolectric host has none. This one keeps software AES keys in
// memory, by alias, for one device (one install); it does not model user authentication or a key's
// invalidation by a new biometric enrollment. Installed by install() only where the host has no
// provider of that name.
package stubs.device;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreStandIn extends Provider {
    public static final String NAME = "AndroidKeyStore";

    private final Map<String, SecretKey> keys = new ConcurrentHashMap<>();

    private AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "In-memory stand-in of the device's key store");
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store(keys);
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", AesGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new AesGenerator(keys);
            }
        });
    }

    /**
     * A new, empty key store for a new device, unless the host has a key store of its own: a stand-in
     * that an earlier start installed is replaced.
     */
    public static void install() {
        Provider present = Security.getProvider(NAME);
        if (present != null && !present.getClass().getName().equals(AndroidKeyStoreStandIn.class.getName())) {
            return;
        }
        Security.removeProvider(NAME);
        Security.addProvider(new AndroidKeyStoreStandIn());
    }

    /** Makes an AES key of the spec's size (256 bits when it names none) and keeps it under the spec's alias. */
    static final class AesGenerator extends KeyGeneratorSpi {
        private final Map<String, SecretKey> keys;
        private KeyGenParameterSpec spec;
        private SecureRandom random = new SecureRandom();

        AesGenerator(Map<String, SecretKey> keys) {
            this.keys = keys;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec is required");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("a KeyGenParameterSpec is required");
            }
            spec = (KeyGenParameterSpec) params;
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec is required");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) {
                throw new IllegalStateException("not initialised");
            }
            byte[] bytes = new byte[(spec.getKeySize() > 0 ? spec.getKeySize() : 256) / 8];
            random.nextBytes(bytes);
            // The key is a plain SecretKeySpec, so getEncoded gives its bytes, and the spec's
            // purposes, block modes and paddings are never enforced; keys of Android's key store
            // give null from getEncoded, as their material never leaves the store.
            SecretKey key = new SecretKeySpec(bytes, "AES");
            keys.put(spec.getKeystoreAlias(), key);
            return key;
        }
    }

    /** The key entries by alias; no certificates. */
    static final class Store extends KeyStoreSpi {
        private final Map<String, SecretKey> keys;

        Store(Map<String, SecretKey> keys) {
            this.keys = keys;
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            return keys.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Always null in this stub, even for an alias that is kept; Android's key store gives
            // the entry's creation date.
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            if (!(key instanceof SecretKey)) {
                throw new KeyStoreException("only secret keys are kept");
            }
            keys.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("encoded keys are not taken");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("certificates are not kept");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            keys.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(keys.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return keys.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return keys.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return keys.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the device's key store is not written out");
        }

        /**
         * The stream and password are ignored here; Android's key store throws
         * IllegalArgumentException when either is not null.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
