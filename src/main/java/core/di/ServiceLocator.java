package core.di;

import app.di.modules.LambdaDispatcher;

import Z9.n6_2;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

public final class ServiceLocator {

    /**
     * Assigned once during class initialisation and shared by every caller.
     */
    @NotNull
    public static final Module lazyInstance = n6_2.b(new LambdaDispatcher(7));
}
