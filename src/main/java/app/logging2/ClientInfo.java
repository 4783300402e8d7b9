/*
 * Abstract client description giving a client type and Android client details; each client type
 * constant carries a fixed integer code, 0 for UNKNOWN and 23 for ANDROID_FIREBASE.
 */
package app.logging2;

public abstract class ClientInfo {
  public abstract ClientType getClientType();

  public abstract AndroidClientInfo getAndroidClientInfo();

  public enum ClientType {
    UNKNOWN(0),
    ANDROID_FIREBASE(23);

    private final int value;

    ClientType(int value) {
      this.value = value;
    }
  }

  public abstract static class Builder {}
}
