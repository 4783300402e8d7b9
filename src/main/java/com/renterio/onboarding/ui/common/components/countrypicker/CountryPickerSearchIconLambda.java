/*
 * Draws the ic_eyeglass drawable through M_2.a with an empty string description. It also passes a
 * value that B_2.a_2.a builds from A1_2.a(composer).f().
 */
package com.renterio.onboarding.ui.common.components.countrypicker;

import B0.j_2;

import T0.B_2;

import app.resources.DrawableRes;

import b0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

public final class CountryPickerSearchIconLambda implements Function2 {
    public static final CountryPickerSearchIconLambda INSTANCE = new CountryPickerSearchIconLambda();

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        j_2 composer = (j_2) composerObj;
        // A masked value of 2 with composer.i() true skips drawing and calls composer.D(). For
        // example, changed = 10 masks to 2.
        if ((((Number) changed).intValue() & 11) != 2 || !composer.i()) {
            // The drawable is loaded again on each drawing call through n1.d_2.a with the current
            // composer.
            W0.c_2 painterResource = n1.d_2.a(composer, DrawableRes.ic_eyeglass);
            B_2.a_2 companion = B_2.b;
            A1_2.a.getClass();
            M_2.a(painterResource, "", null, null, null, 0.0F, B_2.a_2.a(companion, A1_2.a(composer).f()), composer, 56, 60);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
