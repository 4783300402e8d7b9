/*
 * Implements the view-model factory by forwarding each `SavedStateHandle` to the delegate
 * factory's `get`, so callers supply only the handle.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.host;

import androidx.lifecycle.SavedStateHandle;

import com.ixsafen.javax.inject.Provider;

import de.b_2;

public final class RestrictedDocumentHostViewModel_Factory_Impl implements RestrictedDocumentHostViewModel.Factory {
  private final RestrictedDocumentHostViewModel_Factory delegateFactory;

  public RestrictedDocumentHostViewModel_Factory_Impl(
      RestrictedDocumentHostViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RestrictedDocumentHostViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<RestrictedDocumentHostViewModel.Factory> create(
      RestrictedDocumentHostViewModel_Factory delegateFactory) {
    // The static `create` passes a new instance to `b_2.a` and returns that result typed as a
    // `Provider` of the `Factory` interface.
    return b_2.a(new RestrictedDocumentHostViewModel_Factory_Impl(delegateFactory));
  }
}
