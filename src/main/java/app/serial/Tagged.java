/*
 * Describes objects that expose a non-null set of string tags.
 */
package app.serial;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface Tagged {
	@NotNull Set<String> getTags();
}
