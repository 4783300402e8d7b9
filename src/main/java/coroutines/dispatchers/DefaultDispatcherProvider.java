package coroutines.dispatchers;

import app.coroutine2.CommonTags;
import app.coroutine2.MutableStateFlow;

import dispatch.CashIsaExplainerViewModel;

import org.jetbrains.annotations.NotNull;

import scheduling.ManualLinkingDispatcher;
import scheduling.ManualLinkingScope;

/**
 *
 * Default CoroutineDispatcherProvider implementation.
 *
 */
public final class DefaultDispatcherProvider implements DispatcherProvider {

  @Override
  @NotNull
  public final MutableStateFlow getMain() {
    ManualLinkingDispatcher defaultDispatcher = CommonTags.defaultDispatcher;
    // The main value comes from getImmediate() on a shared object, not from CommonTags.
    return CashIsaExplainerViewModel.kind.getImmediate();
  }

  @Override
  @NotNull
  public final ManualLinkingDispatcher getDefault() {
    // Returns shared fields, so every provider instance hands out the same dispatcher objects.
    return CommonTags.defaultDispatcher;
  }

  @Override
  @NotNull
  public final ManualLinkingScope getIo() {
    return CommonTags.ioScope;
  }
}
