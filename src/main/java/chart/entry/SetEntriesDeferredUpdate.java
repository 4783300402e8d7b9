/*
 * Coroutine body for one deferred update of a ChartEntryModelProducer, reached through this$0. It
 * first runs the update's a action, then takes the a_2 value from b(producer) and has g turn it
 * into a ChartRangeProvider. When handler e is set, e receives a model from f together with that
 * value, d and the range provider. Finally a ChartEntryModelImpl built from the producer, the a_2
 * value and the range provider goes to callback b. The body never suspends and returns Unit.
 */
package chart.entry;

import app.screen.ScreenListener;
import chart.data.ChartRangeProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
    c = "com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer$setEntries$deferredUpdates$1$1",
    f = "ChartEntryModelProducer.kt",
    l = {},
    m = "invokeSuspend")
public final class SetEntriesDeferredUpdate extends SuspendLambda
    implements Function2 {
  public final ChartEntryModelProducer.b_2 $deferredUpdate;

  public SetEntriesDeferredUpdate(ChartEntryModelProducer.b_2 params, Continuation<? super SetEntriesDeferredUpdate> continuation) {
    super(2, (Continuation) continuation);
    this.$deferredUpdate = params;
  }

  @org.jetbrains.annotations.NotNull
  public final Continuation<Unit> create(Object obj, @org.jetbrains.annotations.NotNull Continuation<?> continuation) {
    // Makes a new instance that shares the same deferred update, so each run starts with its own
    // coroutine state.
    return (Continuation<Unit>) (Continuation) new SetEntriesDeferredUpdate(this.$deferredUpdate, (Continuation) continuation);
  }

  public final Object invoke(Object obj, Object obj2) {
    return ((SetEntriesDeferredUpdate) (Object) create((CoroutineScope) obj, (Continuation) obj2))
        .invokeSuspend(Unit.INSTANCE);
  }

  public final Object invokeSuspend(@org.jetbrains.annotations.NotNull Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failed incoming result before any side effect takes place.
    ResultKt.throwOnFailure(obj);
    ChartEntryModelProducer.b_2 deferredUpdate = this.$deferredUpdate;
    deferredUpdate.a.invoke();
    ChartEntryModelProducer producer = deferredUpdate.this$0;
    ChartEntryModelProducer.a_2 callback = ChartEntryModelProducer.b(producer);
    ChartRangeProvider modelBuilder = deferredUpdate.g.invoke(callback);
    ScreenListener.ScreenHandler<ChartEntryModel> handler = deferredUpdate.e;
    // The handler is optional, and when it is null f is never invoked.
    if (handler != null) {
      ChartEntryModel model = deferredUpdate.f.invoke();
      handler.handle(model, callback, deferredUpdate.d, modelBuilder);
    }
    ChartEntryModelImpl chartEntryModel = new ChartEntryModelImpl(producer, callback, modelBuilder, null);
    deferredUpdate.b.invoke(chartEntryModel);
    return Unit.INSTANCE;
  }
}
