/*
 * Builds a SetBackedRegistry from the set the request returns for
 * SetBackedRegistry.ComponentEntry, the type ComponentFactory creates; a new registry is made on
 * each call.
 */
package dependency.factories;

import components.BottomSheetContentState;
import components.Interceptor2;
import components.Request;

import registry.SetBackedRegistry;

import java.util.Set;

/** Singleton factory for [SetBackedRegistry]. */
public final class SetBackedFactory implements Interceptor2 {

  public static final SetBackedFactory INSTANCE = new SetBackedFactory();

  private SetBackedFactory() {
  }

  @Override
  public final Object create(Request request) {
    Set set = request.setOf(BottomSheetContentState.of(SetBackedRegistry.ComponentEntry.class));
    return new SetBackedRegistry(set);
  }
}
