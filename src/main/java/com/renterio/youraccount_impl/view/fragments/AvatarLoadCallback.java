/*
 * Reports the outcome of an avatar image request to the account screen's view model. A failed
 * request sends OnAvatarLoadedResult(false) and a successful one sends OnAvatarLoadedResult(true).
 * Start and cancel send nothing.
 */
package com.renterio.youraccount_impl.view.fragments;

import com.renterio.youraccount_impl.view.model.YourAccountView;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class AvatarLoadCallback implements l5.i_2.b_2 {
    public final YourAccountFragment fragment;

    public AvatarLoadCallback(YourAccountFragment yourAccountFragment) {
        this.fragment = yourAccountFragment;
    }

    /**
     * Cancelling sends no action, so a cancelled load leaves the view model without a result for
     * that request.
     */
    @Override
    public final void onCancel(@NotNull l5.i_2 imageRequest) {
    }

    @Override
    public final void onError(@NotNull l5.i_2 imageRequest, @NotNull l5.f_2 errorResult) {
        KProperty<Object>[] kPropertyArr = YourAccountFragment.$$delegatedProperties;
        // The view model is looked up from the fragment on each call rather than stored here.
        this.fragment.getViewModel().onAction(new YourAccountView.UIAction.UserPhoto.OnAvatarLoadedResult(false));
    }

    @Override
    public final void onStart(@NotNull l5.i_2 imageRequest) {
    }

    @Override
    public final void onSuccess(@NotNull l5.i_2 imageRequest, @NotNull l5.q_2 successResult) {
        KProperty<Object>[] kPropertyArr = YourAccountFragment.$$delegatedProperties;
        this.fragment.getViewModel().onAction(new YourAccountView.UIAction.UserPhoto.OnAvatarLoadedResult(true));
    }
}
