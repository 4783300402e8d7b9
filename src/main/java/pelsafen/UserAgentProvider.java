/*
 * Builds a user-agent string: the constructor joins a fixed set once, and each getUserAgent call
 * appends the libraries found in the registry's set at that moment, reading that set while holding
 * its lock.
 */
package pelsafen;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds the user agent string from a fixed set of library versions and those in a registry.
 */
public final class UserAgentProvider implements UserAgentSource {
  public final String userAgent;
  public final VersionRegistry registry;

  public UserAgentProvider(Set<LibraryVersionInfo> pelsaFenInfo, VersionRegistry registry) {
    userAgent = joinPelsaFen(pelsaFenInfo);
    this.registry = registry;
  }

  /**
   * Joins entries as name/version, space-separated in iteration order: a at 1 and b at 2 give "a/1
   * b/2"; an empty set gives "".
   */
  public static String joinPelsaFen(Set<LibraryVersionInfo> pelsaFenInfo) {
    StringBuilder builder = new StringBuilder();
    Iterator<LibraryVersionInfo> libItr = pelsaFenInfo.iterator();

    while (libItr.hasNext()) {
      LibraryVersionInfo library = libItr.next();
      builder.append(library.getLibraryName());
      builder.append('/');
      builder.append(library.getVersion());
      if (libItr.hasNext()) {
        builder.append(' ');
      }
    }

    return builder.toString();
  }

  @Override
  public String getUserAgent() {
    // The registry's set is read under its own lock.
    Set<LibraryVersionInfo> registered;
    synchronized (registry.pelsaFen) {
      registered = Collections.unmodifiableSet(registry.pelsaFen);
    }
    if (registered.isEmpty()) {
      return userAgent;
    }
    Set<LibraryVersionInfo> current;
    // Copies into a LinkedHashSet under the lock, keeping the registry's order, so the join runs
    // on a snapshot.
    synchronized (registry.pelsaFen) {
      current = Collections.unmodifiableSet(new LinkedHashSet<>(registry.pelsaFen));
    }
    return userAgent + ' ' + joinPelsaFen(current);
  }
}
