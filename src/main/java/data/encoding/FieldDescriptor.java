/*
 * Names one encoded field and attaches annotation instances keyed by their annotation type.
 * Descriptors come from of, with no properties, or from Builder, which gathers annotations with
 * addProperty and freezes a copy in build. Two descriptors are equal only when both name and
 * property map match.
 */
package data.encoding;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Describes a field via the name and a list of properties that are associated with the field. */
public final class FieldDescriptor {
  /** Returns the name of the field. */
  public final String name;

  public final Map<Class<?>, Object> properties;

  private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  @NonNull
  public static FieldDescriptor of(@NonNull String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  /** Returns the property of the given type if it was present. */
  public final <T extends Annotation> T getProperty(@NonNull Class<T> type) {
    // Map.get yields null when no annotation of that type was added; each key maps to an
    // annotation of that same type.
    return (T) properties.get(type);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public final int hashCode() {
    // Empty properties hash to 0, so of("x") hashes to 120 * 31 = 3720.
    return properties.hashCode() + (name.hashCode() * 31);
  }

  @NonNull
  @Override
  public final String toString() {
    // Only the annotation values are printed, not their type keys.
    return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
  }

  public static final class Builder {
    public final String name;
    /**
     * Stays null until the first addProperty, so build can use the empty map.
     */
    public HashMap properties = null;

    public Builder(String name) {
      this.name = name;
    }

    @NonNull
    public final FieldDescriptor build() {
      Map properties;
      if (this.properties == null) {
        properties = Collections.emptyMap();
      } else {
        // The map is copied before wrapping, so later addProperty calls on this Builder leave a
        // built descriptor unchanged.
        properties = Collections.unmodifiableMap(new HashMap(this.properties));
      }
      return new FieldDescriptor(name, properties);
    }

    @NonNull
    public final void addProperty(@NonNull Annotation annotation) {
      if (properties == null) {
        properties = new HashMap();
      }
      // Keyed by annotation type, so adding a second annotation of the same type replaces the
      // first.
      properties.put(annotation.annotationType(), annotation);
    }
  }
}
