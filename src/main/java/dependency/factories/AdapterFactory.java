/*
 * Creates a new CommonSessionInitializer on each create call, resolving its ModelDataSource from
 * the request; the private constructor leaves INSTANCE as the only factory object.
 */
package dependency.factories;

import components.Interceptor2;
import components.Request;

import models.ModelDataSource;

import app.shared.CommonSessionInitializer;

/** Singleton factory for [CommonSessionInitializer]. */
public final class AdapterFactory implements Interceptor2 {

  public static final AdapterFactory INSTANCE = new AdapterFactory();

  private AdapterFactory() {
  }

  @Override
  public final Object create(Request request) {
    return new CommonSessionInitializer(request.get(ModelDataSource.class));
  }
}
