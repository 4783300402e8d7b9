/*
 * Creates AllDocumentsLocalDataSourceImpl instances from a raw-resource reader provider and a Gson
 * provider. create stores the two providers. Each get call pulls a value from each provider and
 * passes both to newInstance, which constructs a new data source every time, so get does not
 * cache.
 */
package com.ixsafen.android.sdk.capture.document.supported.data.local;

import com.google.gson.Gson;
import com.ixsafen.android.sdk.capture.utils.RawResourceReader;
import com.ixsafen.javax.inject.Provider;

public final class AllDocumentsLocalDataSourceImpl_Factory implements Provider {
  private final Provider<RawResourceReader> resourceReaderProvider;

  private final Provider<Gson> gsonProvider;

  public AllDocumentsLocalDataSourceImpl_Factory(Provider<RawResourceReader> resourceReaderProvider,
      Provider<Gson> gsonProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AllDocumentsLocalDataSourceImpl get() {
    // The reader is fetched before Gson to match the constructor's parameter order.
    return newInstance(resourceReaderProvider.get(), gsonProvider.get());
  }

  public static AllDocumentsLocalDataSourceImpl_Factory create(
      Provider<RawResourceReader> resourceReaderProvider, Provider<Gson> gsonProvider) {
    return new AllDocumentsLocalDataSourceImpl_Factory(resourceReaderProvider, gsonProvider);
  }

  /**
   * Lets callers that already hold both dependencies build an instance without going through
   * providers.
   */
  public static AllDocumentsLocalDataSourceImpl newInstance(RawResourceReader resourceReader,
      Gson gson) {
    return new AllDocumentsLocalDataSourceImpl(resourceReader, gson);
  }
}
