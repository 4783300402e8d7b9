/*
 * Singleton with no members besides INSTANCE, created when the class initializes; the private
 * constructor blocks other instances.
 */
package misc.placeholder;

import org.jetbrains.annotations.NotNull;

public final class EmptyHolder {

  @NotNull public static final EmptyHolder INSTANCE;

  private EmptyHolder() {}

  static {
    EmptyHolder instance = new EmptyHolder();
    INSTANCE = instance;
  }
}
