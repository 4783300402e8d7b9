package coroutines.dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

import org.jetbrains.annotations.NotNull;


/**
 *
 * Abstraction for an object which returns the required Dispatcher instances.
 *
 */
public interface DispatcherProvider {

  /**
   * Returns the "Main" dispatcher, which is used for interaction with the UI.
   */
  @NotNull
  public abstract MainCoroutineDispatcher getMain();

  /**
   * Returns the "Default" dispatcher, which is used for non-blocking tasks.
   */
  @NotNull
  public abstract CoroutineDispatcher getDefault();

  /**
   * Returns the "IO" dispatcher, which is used for blocking tasks.
   */
  @NotNull
  public abstract CoroutineDispatcher getIo();
}
