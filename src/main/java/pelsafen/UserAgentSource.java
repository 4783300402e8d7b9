package pelsafen;

/**
 * Implementations return space-separated name/version pairs in the format below.
 */
public interface UserAgentSource {
  /**
   * Provides the user agent string.
   *
   * @return the string contains registered library version information. The format is
   * library1/version1 library2/version2 library3/version3...
   */
  String getUserAgent();
}
