/*
 * Chains an asynchronous step after an input future. Futures.transform adds the object as the
 * input's listener. run then reads the input, calls the function, stores the returned future in
 * resultFuture and forwards that future's outcome to the completer. cancel hands its mayInterrupt
 * flag through a one-slot queue, so run can cancel a result future created after cancellation. The
 * latch, opened when run ends, lets the get methods wait until resultFuture is set or run has
 * given up.
 */
package app.concurrent;

import androidx.annotation.NonNull;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// Applies an asynchronous function to the input future's result and completes with the future it returns.
public final class TransformFuture<I, O> extends DelegatingFuture<O> implements Runnable {
    public AsyncFunction<? super I, ? extends O> function;
    public ListenableFuture<? extends I> inputFuture;
    /**
     * Volatile because run assigns and clears it while cancel and get may read it from other
     * threads.
     */
    public volatile ListenableFuture<? extends O> resultFuture;
    /**
     * Capacity one is enough: cancel puts a flag only after the delegate's cancel succeeds, which
     * the Future contract allows just once.
     */
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue(1);
    public final CountDownLatch latch = new CountDownLatch(1);

    public TransformFuture(@NonNull AsyncFunction<? super I, ? extends O> asyncFunction, @NonNull ListenableFuture<? extends I> listenableFuture) {
        asyncFunction.getClass();
        this.function = asyncFunction;
        listenableFuture.getClass();
        this.inputFuture = listenableFuture;
    }

    // Takes from the queue, retrying on interruption and restoring the interrupt flag afterwards.
    public static Object takeUninterruptibly(@NonNull LinkedBlockingQueue queue) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return queue.take();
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

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterrupt) {
        // If the delegate was already done or cancelled, the input and result futures are left
        // alone.
        if (!this.delegate.cancel(mayInterrupt)) {
            return false;
        }
        // Hands the flag to run(), which cancels a late result future the same way.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    this.queue.put(mayInterrupt);
                    break;
                } catch (InterruptedException unused) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        // Each field is read once into a local because run may set it to null concurrently.
        ListenableFuture<? extends I> listenableFuture = this.inputFuture;
        if (listenableFuture != null) {
            listenableFuture.cancel(mayInterrupt);
        }
        ListenableFuture<? extends O> listenableFuture2 = this.resultFuture;
        if (listenableFuture2 != null) {
            listenableFuture2.cancel(mayInterrupt);
        }
        return true;
    }

    @Override // java.util.concurrent.Future
    public final O get() throws InterruptedException, ExecutionException {
        // While the delegate is pending, waits in stages before reading it: first on the input,
        // which rethrows its failure, then on the latch, then on the result future.
        if (!this.delegate.isDone()) {
            ListenableFuture<? extends I> listenableFuture2 = this.inputFuture;
            if (listenableFuture2 != null) {
                listenableFuture2.get();
            }
            this.latch.await();
            ListenableFuture<? extends O> listenableFuture3 = this.resultFuture;
            if (listenableFuture3 != null) {
                listenableFuture3.get();
            }
        }
        return this.delegate.get();
    }

    @Override // java.util.concurrent.Future
    public final O get(long timeout, @NonNull TimeUnit timeUnit) throws TimeoutException, ExecutionException, InterruptedException {
        if (!this.delegate.isDone()) {
            // Example: a 2 s timeout becomes 2,000,000,000 ns; if the input takes 0.5 s,
            // 1,500,000,000 ns remain for the latch, and the latch's wait is subtracted again
            // before the last two gets.
            TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
            if (timeUnit != timeUnit2) {
                timeout = timeUnit2.convert(timeout, timeUnit);
                timeUnit = timeUnit2;
            }
            ListenableFuture<? extends I> listenableFuture = this.inputFuture;
            if (listenableFuture != null) {
                long inputStart = System.nanoTime();
                listenableFuture.get(timeout, timeUnit);
                // Math.max keeps a negative elapsed reading from adding to the remaining budget.
                timeout -= Math.max(0L, System.nanoTime() - inputStart);
            }
            long latchStart = System.nanoTime();
            if (!this.latch.await(timeout, timeUnit)) {
                throw new TimeoutException();
            }
            timeout -= Math.max(0L, System.nanoTime() - latchStart);
            ListenableFuture<? extends O> listenableFuture2 = this.resultFuture;
            if (listenableFuture2 != null) {
                listenableFuture2.get(timeout, timeUnit);
            }
        }
        return this.delegate.get(timeout, timeUnit);
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Object objUninterruptibly;
            try {
                // When registered by Futures.transform, the input is done here, so this returns
                // without blocking.
                objUninterruptibly = Futures.getUninterruptibly(this.inputFuture);
            } catch (CancellationException unused) {
                cancel(false);
                return;
            } catch (ExecutionException e3) {
                Throwable cause = e3.getCause();
                // completer is null-checked throughout, since only the constructor's callback sets
                // it.
                N1.b_2.a_2<O> completerHandle3 = this.completer;
                if (completerHandle3 != null) {
                    completerHandle3.d(cause);
                }
                return;
            }
            final ListenableFuture<? extends O> listenableFutureApply = this.function.apply((I) objUninterruptibly);
            this.resultFuture = listenableFutureApply;
            // Catches a cancel that raced with the function: the result future is cancelled with
            // the flag cancel queued, and take may wait briefly because cancel marks the delegate
            // before putting the flag.
            if (isCancelled()) {
                listenableFutureApply.cancel(((Boolean) takeUninterruptibly(this.queue)).booleanValue());
                this.resultFuture = null;
                return;
            }
            // The listener forwards the result future's value to the completer's b, its
            // cancellation to cancel(false) and its failure cause to d, then clears resultFuture.
            listenableFutureApply.addListener(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    try {
                        try {
                            Object objUninterruptibly2 = Futures.getUninterruptibly(listenableFutureApply);
                            N1.b_2.a_2 completerHandle = TransformFuture.this.completer;
                            if (completerHandle != null) {
                                completerHandle.b(objUninterruptibly2);
                            }
                        } catch (CancellationException unused) {
                            TransformFuture.this.cancel(false);
                        } catch (ExecutionException e) {
                            Throwable cause = e.getCause();
                            N1.b_2.a_2 completerHandle2 = TransformFuture.this.completer;
                            if (completerHandle2 != null) {
                                completerHandle2.d(cause);
                            }
                        }
                    } finally {
                        TransformFuture.this.resultFuture = null;
                    }
                }
            }, D.a_2.a());
        } catch (UndeclaredThrowableException e) {
            Throwable cause = e.getCause();
            N1.b_2.a_2<O> completerHandle = this.completer;
            if (completerHandle != null) {
                completerHandle.d(cause);
            }
        } catch (Exception e) {
            N1.b_2.a_2<O> completerHandle = this.completer;
            if (completerHandle != null) {
                completerHandle.d(e);
            }
        } catch (Error e2) {
            N1.b_2.a_2<O> completerHandle2 = this.completer;
            if (completerHandle2 != null) {
                completerHandle2.d(e2);
            }
        } finally {
            // Runs on each exit, including the early returns, so threads waiting on the latch are
            // released and the function and input are not kept.
            this.function = null;
            this.inputFuture = null;
            this.latch.countDown();
        }
    }
}
