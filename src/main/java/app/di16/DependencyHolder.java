package app.di16;

import Z9.n6_2;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

/**
 * Single static instance, created once when this class initializes.
 */
public final class DependencyHolder {
    @NotNull
    public static final Module instance = n6_2.b(new kt.a_2(7));
}
