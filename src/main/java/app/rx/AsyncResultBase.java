/*
 * Self-typed base for asynchronous results holding separate success and error listener holders, a
 * result flag starting false, and a single-use completion latch.
 */
package app.rx;

import java.util.concurrent.CountDownLatch;

import ou.i_2;

public abstract class AsyncResultBase<T, U extends AsyncResultBase<T, U>> {
    public final i_2 errorListeners;
    public final CountDownLatch latch;
    public boolean result;
    public final i_2 successListeners;

    public AsyncResultBase() {
        super();
        i_2 success = new i_2<>();
        this.successListeners = success;
        i_2 errors = new i_2<>();
        this.errorListeners = errors;
        // With a count of one, the first countDown releases every thread waiting in await.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        this.latch = countDownLatch;
    }
}
