/*
 * Holds a single shared LazyValue built by PeltedorHelpersKt.buildModule from a FeatureModule
 * constructed with 22.
 */
package app.chat.support;

import app.di9.PeltedorHelpersKt;
import lazy.LazyValue;
import modules.FeatureModule;
import org.jetbrains.annotations.NotNull;

public final class SupportHolder {

	@NotNull
	public static final LazyValue support = PeltedorHelpersKt.buildModule(new FeatureModule(22));
}
