/*
 * Adapts a plain function to AsyncFunction: apply calls it right away and wraps the result with
 * Futures.immediateResult, which reuses one shared instance for null.
 */
package app.concurrent;

import androidx.arch.core.util.Function;

import com.google.common.util.concurrent.ListenableFuture;

public final class FunctionAsyncFunction implements AsyncFunction<Object, Object> {
    public final Function function;

    public FunctionAsyncFunction(Function function) {
        this.function = function;
    }

    @Override // app.concurrent.AsyncFunction
    public final ListenableFuture<Object> apply(Object obj) {
        return Futures.immediateResult(this.function.apply(obj));
    }
}
