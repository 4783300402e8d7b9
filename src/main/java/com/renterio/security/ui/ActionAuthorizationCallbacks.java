/*
 * Turns biometric prompt outcomes into changes on the fragment's ActionAuthorizationViewModel.
 * Success posts a BackEvent carrying true to effects. An invalidated key moves the view state to
 * PIN entry. Every other outcome calls resetState. Each callback fetches the view model from the
 * fragment again rather than caching it.
 */
package com.renterio.security.ui;

import app.biometric.BiometricPromptHelper;

public final class ActionAuthorizationCallbacks implements BiometricPromptHelper.AuthCallback {

    public final ActionAuthorizationFragment fragment;

    public ActionAuthorizationCallbacks(ActionAuthorizationFragment actionAuthorizationFragment) {
        this.fragment = actionAuthorizationFragment;
    }

    @Override
    public final void onAuthenticationFailed() {
        this.fragment.getAuthorizationViewModel().resetState();
    }

    @Override
    public final void onAuthenticationSucceeded() {
        ActionAuthorizationViewModel actionAuthorizationViewModel = this.fragment.getAuthorizationViewModel();
        // The true flag becomes isAuthenticationSuccessful, so observers of effects can tell this
        // exit apart from a BackEvent built with false.
        BackEvent actionAuthorizationEffect = new BackEvent(true);
        actionAuthorizationViewModel.effects.setValue(actionAuthorizationEffect);
    }

    @Override
    public final void onCryptoError() {
        this.fragment.getAuthorizationViewModel().resetState();
    }

    @Override
    public final void onKeyInvalidated() {
        // Unlike the other failures this does not reset. It replaces the view state with
        // ShowPinAuthState, holding PinState.EMPTY and an empty string.
        this.fragment.getAuthorizationViewModel().viewState.setValue(
                new ActionAuthorizationState.ShowPinAuthState(false, PinState.EMPTY, "", true));
    }

    @Override
    public final void onError() {
        this.fragment.getAuthorizationViewModel().resetState();
    }

    @Override
    public final void onLockout() {
        this.fragment.getAuthorizationViewModel().resetState();
    }

    @Override
    public final void onLockoutPermanent() {
        this.fragment.getAuthorizationViewModel().resetState();
    }

    @Override
    public final void onSecretKeyMissing() {
        this.fragment.getAuthorizationViewModel().resetState();
    }
}
