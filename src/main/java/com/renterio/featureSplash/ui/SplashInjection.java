package com.renterio.featureSplash.ui;

import Z9.n6_2;

import com.renterio.crypto_impl.data.remote.RemoteDataModules;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the splash feature's remote data module. It is built once, when the class is initialised.
 */
public final class SplashInjection {

    // Module built from the shared remote-data definitions, variant 8.
    @NotNull
    public static final wx.a_2 remoteSource = n6_2.b(new RemoteDataModules(8));
}
