/*
 * Holds one static lazy module value, built at class load by ModuleBuilder from a
 * ManageLambdaDispatcher constructed with 24.
 */
package app.di.definitions2;

import di.ModuleBuilder;

import com.renterio.vrp_impl.ui.manage.edit.ManageLambdaDispatcher;

import org.jetbrains.annotations.NotNull;

import lazy.LazyValue;

public final class SharedHolder {
    @NotNull
    public static final LazyValue instance = ModuleBuilder.buildModule(new ManageLambdaDispatcher(24));
}
