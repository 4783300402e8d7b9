package app.di8;

import app.di.modules.LambdaDispatcher;

import Z9.n6_2;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

public final class ServiceRegistry {
    /**
     * Built once when the class is initialised, from LambdaDispatcher(18), and shared through this
     * static field.
     */
    @NotNull
    public static final Module instance = n6_2.b(new LambdaDispatcher(18));
}
