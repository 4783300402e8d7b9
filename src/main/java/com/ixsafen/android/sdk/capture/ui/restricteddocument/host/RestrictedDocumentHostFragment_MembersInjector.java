/*
 * Sets the fragment's view-model factory field from a provider. `create` wraps the provider, and
 * `injectMembers` fetches one factory from it and hands it to `injectFactory`, which writes the
 * field directly.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.host;

import com.ixsafen.dagger.MembersInjector;
import com.ixsafen.javax.inject.Provider;

public final class RestrictedDocumentHostFragment_MembersInjector implements MembersInjector<RestrictedDocumentHostFragment> {
  private final Provider<RestrictedDocumentHostViewModel.Factory> factoryProvider;

  public RestrictedDocumentHostFragment_MembersInjector(
      Provider<RestrictedDocumentHostViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RestrictedDocumentHostFragment> create(
      Provider<RestrictedDocumentHostViewModel.Factory> factoryProvider) {
    return new RestrictedDocumentHostFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RestrictedDocumentHostFragment instance) {
    // Calls `get` on every injection, so whether two fragments share a factory depends on the
    // provider.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RestrictedDocumentHostFragment instance,
      RestrictedDocumentHostViewModel.Factory factory) {
    instance.factory = factory;
  }
}
