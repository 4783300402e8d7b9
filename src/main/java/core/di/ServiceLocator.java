package core.di;

import app.di.modules.LambdaDispatcher;

import Z9.n6_2;

import org.jetbrains.annotations.NotNull;

public final class ServiceLocator {

    /**
     * Assigned once during class initialisation and shared by every caller.
     */
    @NotNull
    public static final wx.a_2 lazyInstance = n6_2.b(new LambdaDispatcher(7));
}
