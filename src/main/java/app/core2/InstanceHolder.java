/*
 * Exposes a single eagerly created instance; the private constructor blocks others.
 */
package app.core2;

import org.jetbrains.annotations.NotNull;

final public class InstanceHolder {
	@NotNull final static public InstanceHolder instance = new InstanceHolder();
	private InstanceHolder() {
	}
}
