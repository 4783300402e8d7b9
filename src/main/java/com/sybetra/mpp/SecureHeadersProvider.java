/*
 * Builds the authentication headers for each request. Every call makes a new random UUID trace id
 * and reads the selected environment's key id and key. It encrypts "traceId#keyId" with the key
 * and returns the result with the trace id, key id, SDK version and platform headers.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class SecureHeadersProvider implements ParamsProvider {
    /**
     * Set from outside. When null or empty, the headers use built-in values.
     */
    static String sdkVersion = null;
    static String sdkPlatform = null;
    private static final IvParameterSpec IV =
            new IvParameterSpec(HexUtils.fromHex("00000000000000000000000000000000"));

    @Override
    public Map getParams()
            throws MppException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        // Config and encryption exceptions are not caught here and reach the caller.
        String traceId = UUID.randomUUID().toString();

        final EnvironmentConfig environmentConfig =
                ConfigReader.getClientConfig().getMppConfig().getEnvironment();

        String secretValue = encrypt(
                buildSecretPayload(traceId, environmentConfig.getApiKeyId()),
                environmentConfig.getApiKey(),
                IV);

        Map<String, String> map = new HashMap<>();
        map.put("Mea-Trace-Id", traceId);
        map.put("Mea-Api-Key-Id", environmentConfig.getApiKeyId());
        map.put("Mea-Secret", secretValue);
        map.put("Mea-Sdk-Version", TextUtils.isEmpty(sdkVersion) ? "1.11.0" : sdkVersion);
        map.put("Mea-Sdk-Platform", TextUtils.isEmpty(sdkPlatform) ? "android" : sdkPlatform);
        return map;
    }

    /**
     * For example, a 36-character UUID, "#" and a 10-character key id give 47 UTF-8 bytes.
     */
    public byte[] buildSecretPayload(String traceId, String apiKeyId) {
        return (traceId + "#" + apiKeyId)
                .getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Uses AES in CBC mode with PKCS5 padding. The api key is hex and must decode to 16, 24 or 32
     * bytes, or init throws InvalidKeyException. Padding rounds up to whole 16-byte blocks, so a
     * 47-byte payload becomes 48 bytes and 96 hex characters.
     */
    public String encrypt(byte[] secretData, String apiKey, IvParameterSpec iv)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        SecretKeySpec skeySpec = new SecretKeySpec(HexUtils.fromHex(apiKey),
                "AES");

        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

        return HexUtils.toHex(cipher.doFinal(secretData));
    }

}
