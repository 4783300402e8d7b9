package coroutines.dispatchers;

import app.coroutine2.MutableStateFlow;

import org.jetbrains.annotations.NotNull;

import scheduling.ManualLinkingDispatcher;
import scheduling.ManualLinkingScope;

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
  public abstract MutableStateFlow getMain();

  /**
   * Returns the "Default" dispatcher, which is used for non-blocking tasks.
   */
  @NotNull
  public abstract ManualLinkingDispatcher getDefault();

  /**
   * Returns the "IO" dispatcher, which is used for blocking tasks.
   */
  @NotNull
  public abstract ManualLinkingScope getIo();
}
