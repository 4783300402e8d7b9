/*
 * Builds a new SetBackedRegistry.ComponentEntry per call that pairs the Component class with the
 * result of request.getProvider for CommonSessionInitializer, not with a resolved
 * CommonSessionInitializer.
 */
package dependency.factories;

import components.Interceptor2;
import components.Request;

import registry.Component;
import registry.SetBackedRegistry;

import app.shared.CommonSessionInitializer;

/** Singleton factory for [ComponentEntry]. */
public final class ComponentFactory implements Interceptor2 {

  public static final ComponentFactory INSTANCE = new ComponentFactory();

  private ComponentFactory() {
  }

  @Override
  public final Object create(Request request) {
    return new SetBackedRegistry.ComponentEntry(Component.class, request.getProvider(CommonSessionInitializer.class));
  }
}
