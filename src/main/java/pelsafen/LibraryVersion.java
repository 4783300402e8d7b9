/*
 * Holds an immutable library name and version pair; the constructor rejects null for either, so
 * equals, hashCode and toString use both fields without null checks.
 */
package pelsafen;

import util.StringFormatter;

/**
 * Describes a version of a library (the name and the version).
 */
public final class LibraryVersion extends LibraryVersionInfo {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters, so any LibraryVersionInfo with the same name and version
    // counts as equal.
    if (o instanceof LibraryVersionInfo) {
      LibraryVersionInfo that = (LibraryVersionInfo) o;
      return libraryName.equals(that.getLibraryName()) && version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes both hashes: XOR the name hash with 1000003, multiply by 1000003, then XOR the version
    // hash, so equal fields give equal results.
    return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public String toString() {
    return StringFormatter.appendAndBuild(
        new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="),
        version,
        "}");
  }
}
