package com.renterio.security.ui;

import Qm.BiometricPromptHelper;

/**
 * Maps biometric prompt outcomes onto the fragment's view model.
 */
public final class ActionAuthorizationCallbacks implements BiometricPromptHelper.AuthCallback {

    public final ActionAuthorizationFragment fragment;

    public ActionAuthorizationCallbacks(ActionAuthorizationFragment actionAuthorizationFragment) {
        this.fragment = actionAuthorizationFragment;
    }

    /**
     * Failure, crypto error, generic error, lockout, permanent lockout and missing key all end the
     * same way: a reset state.
     */
    @Override
    public final void onAuthenticationFailed() {
        this.fragment.getViewModel().resetState();
    }

    @Override
    public final void onAuthenticationSucceeded() {
        // Success posts a BackEvent marked successful, so the screen leaves with a positive
        // result.
        ActionAuthorizationViewModel actionAuthorizationViewModel = this.fragment.getViewModel();
        BackEvent actionAuthorizationEffect = new BackEvent(true);
        actionAuthorizationViewModel.effects.i(actionAuthorizationEffect);
    }

    @Override
    public final void onCryptoError() {
        this.fragment.getViewModel().resetState();
    }

    @Override
    public final void onKeyInvalidated() {
        // An invalidated key is the one outcome that moves to the PIN entry state instead of
        // resetting.
        this.fragment.getViewModel().viewState.setValue(
                new ActionAuthorizationState.ShowPinAuthState(false, null, null, true, 7, null));
    }

    @Override
    public final void onError() {
        this.fragment.getViewModel().resetState();
    }

    @Override
    public final void onLockout() {
        this.fragment.getViewModel().resetState();
    }

    @Override
    public final void onLockoutPermanent() {
        this.fragment.getViewModel().resetState();
    }

    @Override
    public final void onSecretKeyMissing() {
        this.fragment.getViewModel().resetState();
    }
}
