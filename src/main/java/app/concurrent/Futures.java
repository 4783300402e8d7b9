/*
 * Static helpers for listenable futures: callbacks, combining lists, interrupt-ignoring waits,
 * immediate results, and chaining via transform or propagateTo. addCallback wraps the callback in
 * a CallbackRunner that the future runs on the given executor once done. The runner reads the
 * value through getDoneUnchecked and calls onSuccess or onFailure. propagateTo reuses that path
 * with a CallbackAdapter around a completer.
 */
package app.concurrent;

import androidx.annotation.NonNull;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import n2.h_2;

import resolvers.SharedResolver;

public final class Futures {
    public static final IdentityFunction IDENTITY_FUNCTION = new IdentityFunction();

    private Futures() {
    }

    public static <V> void addCallback(@NonNull ListenableFuture<V> listenableFuture, @NonNull FutureCallback<? super V> futureCallback, @NonNull Executor executor) {
        futureCallback.getClass();
        listenableFuture.addListener(new CallbackRunner<>(listenableFuture, futureCallback), executor);
    }

    @NonNull
    public static CombinedFuture allAsList(@NonNull Collection collection) {
        // The collection is copied, so later changes to it don't reach the combination; passing
        // true here instead of false is the only difference from allAsListPartial.
        return new CombinedFuture(new ArrayList(collection), true, D.a_2.a());
    }

    public static <V> V getDoneUnchecked(@NonNull Future<V> future) throws ExecutionException {
        boolean done = future.isDone();
        // Passes the done flag and a message naming the future to h_2.g; on a done future the wait
        // below returns without blocking.
        h_2.g("Future was expected to be done, " + future, done);
        return getUninterruptibly(future);
    }

    // Waits for the result, retrying on interruption and restoring the interrupt flag afterwards.
    public static <V> V getUninterruptibly(@NonNull Future<V> future) throws ExecutionException {
        // Example: if the thread is interrupted once while waiting, the loop catches it and calls
        // get again; on return or ExecutionException the finally block sets the interrupt flag
        // again for the caller.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException unused) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @NonNull
    public static ImmediateFuture.ImmediateSuccessfulFuture immediateResult(Object obj) {
        if (obj == null) {
            return ImmediateFuture.ImmediateSuccessfulFuture.NULL;
        }
        return new ImmediateFuture.ImmediateSuccessfulFuture<>(obj);
    }

    @NonNull
    public static <V> ListenableFuture<V> nonCancellationPropagating(@NonNull ListenableFuture<V> listenableFuture) {
        listenableFuture.getClass();
        // A done future is returned as is, since cancelling it would have no effect; otherwise
        // N1.b_2.a builds a new future from a SharedResolver over the input.
        return listenableFuture.isDone() ? listenableFuture : N1.b_2.a(new SharedResolver(listenableFuture, 10));
    }

    public static void propagateTo(boolean propagateCancellation, @NonNull ListenableFuture listenableFuture, @NonNull IdentityFunction identityFunction, @NonNull N1.b_2.a_2 completer, @NonNull D.b_2 executor) {
        listenableFuture.getClass();
        identityFunction.getClass();
        completer.getClass();
        executor.getClass();
        addCallback(listenableFuture, new CallbackAdapter(completer, identityFunction), executor);
        if (propagateCancellation) {
            // Registers a FutureCanceller for the input with the completer's a, run on D.a_2.a().
            completer.a(new FutureCanceller(listenableFuture), D.a_2.a());
        }
    }

    @NonNull
    public static CombinedFuture allAsListPartial(@NonNull Collection collection) {
        return new CombinedFuture(new ArrayList(collection), false, D.a_2.a());
    }

    @NonNull
    public static TransformFuture transform(@NonNull ListenableFuture listenableFuture, @NonNull AsyncFunction asyncFunction, @NonNull Executor executor) {
        // The TransformFuture is itself the listener, so its run method executes on the executor
        // once the input finishes.
        TransformFuture transformFuture = new TransformFuture<>(asyncFunction, listenableFuture);
        listenableFuture.addListener(transformFuture, executor);
        return transformFuture;
    }

    public static final class CallbackRunner<V> implements Runnable {
        public final FutureCallback<? super V> callback;
        public final Future<V> future;

        public CallbackRunner(Future<V> future, FutureCallback<? super V> futureCallback) {
            this.future = future;
            this.callback = futureCallback;
        }

        @Override // java.lang.Runnable
        public final void run() {
            FutureCallback<? super V> futureCallback = this.callback;
            V result;
            try {
                result = getDoneUnchecked(this.future);
            } catch (ExecutionException e) {
                // An ExecutionException is unwrapped so the callback sees the original cause;
                // other exceptions from get, such as CancellationException, pass through as they
                // are.
                futureCallback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e2) {
                futureCallback.onFailure(e2);
                return;
            }
            futureCallback.onSuccess(result);
        }

        @Override // java.lang.Object
        public final String toString() {
            return CallbackRunner.class.getSimpleName() + "," + this.callback;
        }
    }
}
