package pelsafen;

import components.Component;
import components.Dependency;

import android.content.Context;

/**
 * Provides {@link Component}s that register library versions.
 *
 * <p>Not intended to be instantiated: this class only provides utility methods.
 */
public final class LibraryComponents {
  /**
   * Private so the class is never instantiated; only its static methods are used.
   */
  private LibraryComponents() {
  }

  /**
   * Creates and returns a library version component for the given library.
   *
   * @param libraryName the name of the library being registered.
   * @param version     the version of the library being registered.
   * @return the library version {@link Component} for the given library.
   */
  public static Component<?> createLibraryVersionComponent(String libraryName, String version) {
    // Built eagerly: a null name or version throws here, and every resolution of the component
    // returns this one instance.
    final LibraryVersion result = new LibraryVersion(libraryName, version);

    Component.Builder<LibraryVersionInfo> builder = Component.builder(LibraryVersionInfo.class);
    // registers the component into a set
    builder.type = 1;
    builder.factory = container -> result;
    return builder.build();
  }

  /**
   * A simple interface for supplying a library version from a {@link Context}.
   *
   * @see #createContextComponent(String, ContextNameSupplier)
   */
  public interface ContextNameSupplier<T> {
    /**
     * Returns the version string for the provided {@link Context}.
     */
    String getName(Context value);
  }

  /**
   * Creates and returns a library version component for the given library.
   *
   * @param libraryName     the name of the library being registered.
   * @param contextExtractor used to obtain the version from the {@link Context}.
   * @return the library version {@link Component} for the given library.
   */
  public static Component<?> createContextComponent(
      final String libraryName, final ContextNameSupplier<Context> contextExtractor) {
    Component.Builder<LibraryVersionInfo> builder = Component.builder(LibraryVersionInfo.class);
    // registers the component into a set
    builder.type = 1;
    // Declared so the container supplies a Context for the factory below.
    builder.add(Dependency.required(Context.class));
    // Runs on each resolution, so a null name, or a null version from the supplier, throws
    // NullPointerException then, not when the component is created.
    builder.factory =
        container ->
            new LibraryVersion(libraryName, contextExtractor.getName(container.get(Context.class)));
    return builder.build();
  }
}
