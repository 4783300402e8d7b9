/*
 * Runnable that cancels the held future with interruption allowed; Futures.propagateTo registers
 * it with a completer's a.
 */
package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCanceller implements Runnable {
    public final ListenableFuture future;

    public FutureCanceller(ListenableFuture listenableFuture) {
        this.future = listenableFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.future.cancel(true);
    }
}
