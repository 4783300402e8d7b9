/*
 * Builds the outer layout of the unsupported banks screen: on each render that is not skipped it
 * creates an UnsupportedBanksListContent from the same fragment and state holder, wraps it as a
 * composable lambda and gives it to Scaffold. The other Scaffold options are left at null or zero.
 * The state holder is only forwarded here, and its value is read inside the list content.
 */
package com.renterio.vrp_impl.ui.unsupportedBanks;

import runtime.Composer;
import runtime.MutableState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;
import material.Scaffold2;

public final class UnsupportedBanksContent
implements Function2 {
    public final UnsupportedBanksFragment fragment;
    public final MutableState2<UnsupportedBanksState> banksState;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number)changed).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Scaffold2.Scaffold(null, null, 0L, 0L, null, 0.0f, ComposableLambdas.composableLambda(composer, 650328444, new UnsupportedBanksListContent(this.fragment, this.banksState)), composer, 1572864, 63);
        return Unit.INSTANCE;
    }

    public UnsupportedBanksContent(UnsupportedBanksFragment unsupportedBanksFragment, MutableState2<UnsupportedBanksState> mutableState2) {
        this.fragment = unsupportedBanksFragment;
        this.banksState = mutableState2;
    }
}
