/*
 * Creates a new ModelSession on each create call, wrapping the ModelEngine taken from the request;
 * INSTANCE is the only factory object.
 */
package dependency.factories;

import components.Interceptor2;
import components.Request;

import models.ModelEngine;
import models.ModelSession;

/** Singleton factory for [ModelSession]. */
public final class BridgeFactory implements Interceptor2 {

  public static final BridgeFactory INSTANCE = new BridgeFactory();

  private BridgeFactory() {
  }

  @Override
  public final Object create(Request request) {
    return new ModelSession(request.get(ModelEngine.class));
  }
}
