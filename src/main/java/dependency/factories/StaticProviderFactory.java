/*
 * Returns ModelEngine.getInstance() instead of constructing an engine and reads nothing from the
 * request; BridgeFactory needs a ModelEngine for each ModelSession it builds.
 */
package dependency.factories;

import components.Interceptor2;
import components.Request;

import models.ModelEngine;

/** Singleton factory for [ModelEngine]. */
public final class StaticProviderFactory implements Interceptor2 {

  public static final StaticProviderFactory INSTANCE = new StaticProviderFactory();

  private StaticProviderFactory() {
  }

  @Override
  public final Object create(Request request) {
    return ModelEngine.getInstance();
  }
}
