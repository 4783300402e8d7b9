/*
 * Creates a new ModelFileHelper on each create call, taking its ModelDataSource from the request;
 * the private constructor leaves INSTANCE as the only factory object.
 */
package dependency.factories;

import components.Interceptor2;
import components.Request;

import models.ModelDataSource;

import ml.model.ModelFileHelper;

/** Singleton factory for [ModelFileHelper]. */
public final class AccountRepositoryFactory implements Interceptor2 {

  public static final AccountRepositoryFactory INSTANCE = new AccountRepositoryFactory();

  private AccountRepositoryFactory() {
  }

  @Override
  public final Object create(Request request) {
    return new ModelFileHelper(request.get(ModelDataSource.class));
  }
}
