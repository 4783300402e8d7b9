/*
 * Keeps the state of a suspended call to ChartEntryModelProducer.a: the producer, range provider,
 * a_2 and b_2 values, the last result and the label that marks the resume point. invokeSuspend
 * stores the resumed result and calls back into ChartEntryModelProducer.a with null and zero
 * arguments plus this continuation, so that method restores its work from these fields.
 */
package chart.entry;

import chart.data.ChartRangeProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
    c = "com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer",
    f = "ChartEntryModelProducer.kt",
    l = {166},
    m = "transformModel")
public final class TransformModelContinuation extends ContinuationImpl {

  public ChartEntryModelProducer producer;
  public ChartRangeProvider modelBuilder;
  public ChartEntryModelProducer.a_2 model;
  public ChartEntryModelProducer.b_2 entries;
  public Object result;
  public final ChartEntryModelProducer this$0;
  public int label;

  public TransformModelContinuation(ChartEntryModelProducer chartEntryModelProducer,
      Continuation<? super TransformModelContinuation> continuation) {
    super((Continuation) continuation);
    this.this$0 = chartEntryModelProducer;
  }

  public final Object invokeSuspend(@NotNull Object obj) {
    this.result = obj;
    // Following the Kotlin coroutine convention, setting the sign bit marks this as a resumption,
    // while the low bits keep the suspension point.
    this.label |= Integer.MIN_VALUE;
    return ChartEntryModelProducer.a(this.this$0, null, 0.0F,
        null, null, (Continuation) this);
  }
}
