/*
 * Immutable value pairing a network type with a mobile subtype, either of which may be null.
 * equals, hashCode and toString all cover both fields. Equality reads the other side through the
 * NetworkConnectionInfo getters, so it can match any implementation that holds the same pair.
 */
package app.logging2;

public final class NetworkConnectionInfoValue extends NetworkConnectionInfo {
  public final NetworkConnectionInfo.NetworkType networkType;
  public final NetworkConnectionInfo.MobileSubtype mobileSubtype;

  /**
   * Private, so only code inside this class can create instances.
   */
  private NetworkConnectionInfoValue(
      final NetworkConnectionInfo.NetworkType networkType,
      final NetworkConnectionInfo.MobileSubtype mobileSubtype) {
    this.networkType = networkType;
    this.mobileSubtype = mobileSubtype;
  }

  @Override
  public final NetworkConnectionInfo.MobileSubtype getMobileSubtype() {
    return mobileSubtype;
  }

  @Override
  public final NetworkConnectionInfo.NetworkType getNetworkType() {
    return networkType;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetworkConnectionInfo) {
      NetworkConnectionInfo that = (NetworkConnectionInfo) o;
      // Each field compares null-safely: two nulls match, and null against a value does not.
      return ((this.networkType == null) ? (that.getNetworkType() == null)
          : this.networkType.equals(that.getNetworkType()))
          && ((this.mobileSubtype == null) ? (that.getMobileSubtype() == null)
              : this.mobileSubtype.equals(that.getMobileSubtype()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before xoring in each field's hash, with 0 for null. The order
    // matters, so swapping the two fields would change the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (networkType == null) ? 0 : networkType.hashCode();
    h$ *= 1000003;
    h$ ^= (mobileSubtype == null) ? 0 : mobileSubtype.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "NetworkConnectionInfo{"
        + "networkType=" + networkType + ", "
        + "mobileSubtype=" + mobileSubtype
        + "}";
  }

  /**
   * Carries only the network type; there is no slot for the mobile subtype.
   */
  public static final class Builder extends NetworkConnectionInfo.Builder {
    public NetworkConnectionInfo.NetworkType networkType;
  }
}
