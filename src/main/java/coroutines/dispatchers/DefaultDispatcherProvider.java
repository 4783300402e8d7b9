/*
 * Implements DispatcherProvider by returning the standard kotlinx.coroutines dispatchers: the
 * immediate main dispatcher, Default and IO.
 */
package coroutines.dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import org.jetbrains.annotations.NotNull;


/**
 *
 * Default CoroutineDispatcherProvider implementation.
 *
 */
public final class DefaultDispatcherProvider implements DispatcherProvider {

  /**
   * The immediate variant runs work straight away when it is already on the main thread, instead
   * of posting it again.
   */
  @Override
  @NotNull
  public final MainCoroutineDispatcher getMain() {
    // The main value comes from getImmediate() on the shared main dispatcher.
    return Dispatchers.getMain().getImmediate();
  }

  @Override
  @NotNull
  public final CoroutineDispatcher getDefault() {
    return Dispatchers.getDefault();
  }

  @Override
  @NotNull
  public final CoroutineDispatcher getIo() {
    return Dispatchers.getIO();
  }
}
