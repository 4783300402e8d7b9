/*
 * Describes objects that expose a non-null string value.
 */
package app.value;

import org.jetbrains.annotations.NotNull;

public interface HasValue {
	@NotNull String getValue();
}
