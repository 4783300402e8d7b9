/*
 * Creates a new ModelRepository per call, handing it the request's provider for ModelLoader, the
 * type JsonParserFactory creates, rather than a ModelLoader instance.
 */
package dependency.factories;

import components.Interceptor2;
import components.Request;

import models.ModelLoader;
import models.ModelRepository;

/** Singleton factory for [ModelRepository]. */
public final class WrapperFactory implements Interceptor2 {

  public static final WrapperFactory INSTANCE = new WrapperFactory();

  private WrapperFactory() {
  }

  @Override
  public final Object create(Request request) {
    return new ModelRepository(request.getProvider(ModelLoader.class));
  }
}
