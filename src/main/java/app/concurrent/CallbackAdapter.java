/*
 * Forwards a callback's outcome to the completer: failures go to its d, and successes go through
 * the function and then to b.
 */
package app.concurrent;

import androidx.arch.core.util.Function;

public final class CallbackAdapter implements FutureCallback<Object> {
    public final N1.b_2.a_2 completer;
    public final Function function;

    public CallbackAdapter(N1.b_2.a_2 completerHandle, Function function) {
        this.completer = completerHandle;
        this.function = function;
    }

    @Override // app.concurrent.FutureCallback
    public final void onFailure(Throwable th) {
        this.completer.d(th);
    }

    @Override // app.concurrent.FutureCallback
    public final void onSuccess(Object obj) {
        N1.b_2.a_2 completerHandle = this.completer;
        try {
            completerHandle.b(this.function.apply(obj));
        } catch (Throwable th) {
            // Catching Throwable here means an error from the function is handed to the
            // completer's d rather than thrown out of onSuccess.
            completerHandle.d(th);
        }
    }
}
