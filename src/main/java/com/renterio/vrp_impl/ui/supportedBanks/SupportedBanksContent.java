/*
 * Builds the outer layout of the supported banks screen: on each render that is not skipped it
 * wraps a SupportedBanksListContent, made from the same fragment and state holder, as a composable
 * lambda and hands it to Scaffold with default options. The state holder is only passed on here,
 * and its value is read inside the list content.
 */
package com.renterio.vrp_impl.ui.supportedBanks;

import runtime.Composer;
import runtime.MutableState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;
import material.Scaffold2;

public final class SupportedBanksContent
implements Function2 {
    public final SupportedBanksFragment fragment;
    public final MutableState2<SupportedBanksState> banksState;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number)changed).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Scaffold2.Scaffold(null, null, 0L, 0L, null, 0.0f, ComposableLambdas.composableLambda(composer, -1730584409, new SupportedBanksListContent(this.fragment, this.banksState)), composer, 1572864, 63);
        return Unit.INSTANCE;
    }

    public SupportedBanksContent(SupportedBanksFragment supportedBanksFragment, MutableState2<SupportedBanksState> mutableState2) {
        this.fragment = supportedBanksFragment;
        this.banksState = mutableState2;
    }
}
