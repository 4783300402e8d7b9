package com.ixsafen.android.sdk.capture.config;

import com.ixsafen.android.sdk.capture.IxsafenConfig;
import com.ixsafen.javax.inject.Provider;

/**
 * Provider that builds a new ConfigurationInteractor on every get() and asks the supplied provider
 * for the IxsafenConfig each time.
 */
public final class ConfigurationInteractor_Factory implements Provider {
  private final Provider<IxsafenConfig> ixsafenConfigProvider;

  public ConfigurationInteractor_Factory(Provider<IxsafenConfig> ixsafenConfigProvider) {
    this.ixsafenConfigProvider = ixsafenConfigProvider;
  }

  @Override
  public ConfigurationInteractor get() {
    return newInstance(ixsafenConfigProvider.get());
  }

  public static ConfigurationInteractor_Factory create(
      Provider<IxsafenConfig> ixsafenConfigProvider) {
    return new ConfigurationInteractor_Factory(ixsafenConfigProvider);
  }

  /**
   * Builds directly from a config, for callers that already hold one and need no provider.
   */
  public static ConfigurationInteractor newInstance(IxsafenConfig ixsafenConfig) {
    return new ConfigurationInteractor(ixsafenConfig);
  }
}
