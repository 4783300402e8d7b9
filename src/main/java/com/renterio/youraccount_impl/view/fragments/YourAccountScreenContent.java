/*
 * Hosts the upload-photo content for the account fragment. Unless skipped, it wraps a new
 * UploadPhotoContent, built from the fragment and the dismiss callback, with J0.b_2.b under key
 * -2137723075 and passes it to L3_2.a.
 */
package com.renterio.youraccount_impl.view.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class YourAccountScreenContent implements Function2 {
    public final YourAccountFragment fragment;
    /**
     * Handed unchanged to each UploadPhotoContent this class creates.
     */
    public final Function0<Unit> onDismiss;

    public YourAccountScreenContent(YourAccountFragment yourAccountFragment, Function0<Unit> function0) {
        this.fragment = yourAccountFragment;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, -2137723075, new UploadPhotoContent(this.fragment, this.onDismiss)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
