/*
 * Wraps a listenable future and forwards every Future and listener call to it. The public
 * constructor wraps an existing future. The no-argument constructor builds the delegate through
 * N1.b_2.a and stores the handle passed to its callback in completer. Subclasses such as
 * TransformFuture then use that handle to report results. The of method avoids wrapping a
 * DelegatingFuture a second time.
 */
package app.concurrent;

import androidx.annotation.NonNull;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import n2.h_2;

public class DelegatingFuture<V> implements ListenableFuture<V> {
    /**
     * Null when wrapping an existing future; set only by the callback in the no-argument
     * constructor.
     */
    public N1.b_2.a_2<V> completer;

    @NonNull
    public final ListenableFuture<V> delegate;

    public DelegatingFuture(@NonNull ListenableFuture<V> listenableFuture) {
        // getClass() throws NullPointerException on null, so a null future fails here rather than
        // at the first forwarded call.
        listenableFuture.getClass();
        this.delegate = listenableFuture;
    }

    @NonNull
    public static <V> DelegatingFuture<V> of(@NonNull ListenableFuture<V> listenableFuture) {
        // A DelegatingFuture comes back as the same object, so wrapping it adds no extra layer.
        return listenableFuture instanceof DelegatingFuture ? (DelegatingFuture) listenableFuture : new DelegatingFuture<>(listenableFuture);
    }

    @Override // com.google.common.util.concurrent.ListenableFuture
    public final void addListener(@NonNull Runnable runnable, @NonNull Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public boolean cancel(boolean mayInterrupt) {
        return this.delegate.cancel(mayInterrupt);
    }

    @Override // java.util.concurrent.Future
    public V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    // The delegate is completed through the completer captured here, which may be set only once.
    public DelegatingFuture() {
        this.delegate = N1.b_2.a(new N1.b_2.c_2<V>() {
            @Override
            public final Object l(@NonNull N1.b_2.a_2<V> completerHandle) {
                h_2.g("The result can only set once!", DelegatingFuture.this.completer == null);
                DelegatingFuture.this.completer = completerHandle;
                return "FutureChain[" + DelegatingFuture.this + "]";
            }
        });
    }

    @Override // java.util.concurrent.Future
    public V get(long timeout, @NonNull TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }
}
