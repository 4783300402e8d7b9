/*
 * Holds a config JSON element and its expected hash, read from the "config" and "hash" fields.
 * verifyIntegrity compares the hash with the lowercase hex SHA-256 of the element's UTF-8 text. It
 * throws MppException code 512 if the stored hash is empty or does not match.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Config {
  private static final String TAG = "Config";

  @SerializedName("config")
  private com.google.gson.JsonElement configClientJson;

  @SerializedName("hash")
  private String hash;

  private static String toHex(byte[] bytes) {
      StringBuilder builder = new StringBuilder(bytes.length * 2);
      byte[] array = bytes;
      int length = bytes.length;

      for (int i = 0; i < length; ++i) {
          byte value = array[i];
          // Masking with 255 makes a negative byte such as -1 into 255, so it prints as "ff" and
          // is not sign-extended.
          String hex = Integer.toHexString(value & 255);
          // Single-digit values get a leading zero so each byte gives exactly two characters; for
          // example 10 becomes "0a".
          if (hex.length() == 1) {
              builder.append('0');
          }

          builder.append(hex);
      }

      return builder.toString();
  }

  public void verifyIntegrity() throws MppException {
    if (TextUtils.isEmpty(this.hash)) {
      throw new MppException("Config integrity check failed", 512);
    } else {
      // The hash covers Gson's compact toString of the element, not the raw received text.
      String calculatedHash = hashString(this.configClientJson.toString());
      // The match is case-sensitive, so the stored hash must be lowercase hex.
      if (!this.hash.equals(calculatedHash)) {
        MppLogger.logMessage(TAG, "Hash mismatch: config hash '%s', calculated '%s'",
            new Object[]{this.hash, calculatedHash});
        throw new MppException("Config integrity check failed", 512);
      }
    }
  }

  @NonNull
  public com.google.gson.JsonElement getConfigClientJson() {
    return this.configClientJson;
  }

  @NonNull
  public String getHash() {
    return this.hash;
  }

  private String hashString(String input) throws MppException {
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      byte[] hash = digest.digest(input.getBytes(StandardCharsets.UTF_8));
      return toHex(hash);
    } catch (NoSuchAlgorithmException e) {
      // If SHA-256 is unavailable, the JDK message is reported with code 510.
      throw new MppException(e.getMessage(), 510);
    }
  }
}
