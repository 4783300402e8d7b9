/*
 * Creates a new ModelLoader on each create call; ModelLoader takes no arguments, so nothing is
 * read from the request.
 */
package dependency.factories;

import components.Interceptor2;
import components.Request;

import models.ModelLoader;

/** Singleton factory for [ModelLoader]. */
public final class JsonParserFactory implements Interceptor2 {

  public static final JsonParserFactory INSTANCE = new JsonParserFactory();

  private JsonParserFactory() {
  }

  @Override
  public final Object create(Request request) {
    return new ModelLoader();
  }
}
