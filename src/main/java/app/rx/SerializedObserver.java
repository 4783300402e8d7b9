/*
 * Serializes calls to a downstream Observer so it gets one notification at a time even when they
 * arrive from several threads. The first caller sets emitting and delivers outside the lock;
 * callers arriving meanwhile put their value or terminal notification into a lazily created queue
 * and return, and the emitting thread then drains it. The emitting flag and queue field are only
 * touched under this object's monitor, while the volatile terminated flag also allows checks
 * outside it.
 */
package app.rx;

import Ut.Observer;

import Zt.c_2;

import io.reactivex.rxjava3.disposables.Disposable;

import ou.e_2;
import ou.g_2;

public final class SerializedObserver<T> implements Observer<T>, Disposable {
    public final boolean delayError;
    public final Observer<? super T> downstream;
    public boolean emitting;
    public ou.a_2<Object> queue;
    public volatile boolean terminated;
    public Disposable upst;

    public SerializedObserver(Observer<? super T> downstream) {
        this(downstream, false);
    }

    /**
     * Needs onSubscribe to have stored upst first; before that upst is null and this throws
     * NullPointerException.
     */
    @Override
    public boolean isDisposed() {
        return this.upst.isDisposed();
    }

    public SerializedObserver(Observer<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The Disposable is kept only when c_2.s returns true; downstream then gets this wrapper,
        // so its dispose also sets terminated.
        if (c_2.s(this.upst, disposable)) {
            this.upst = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T value) {
        // Volatile read drops late values without locking; it is repeated inside the lock because
        // termination can happen in between.
        if (this.terminated) {
            return;
        }
        if (value == null) {
            this.upst.dispose();
            onError(e_2.a("onNext called with a null value."));
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            // Another thread is delivering, so the value goes to the queue through its b method
            // and this call returns without touching downstream.
            if (this.emitting) {
                ou.a_2<Object> q = this.queue;
                if (q == null) {
                    ou.a_2<Object> _queue = new ou.a_2<>(4);
                    q = _queue;
                    this.queue = _queue;
                }
                g_2 _set_notification_ = g_2.COMPLETE;
                q.b(value);
                return;
            }
            this.emitting = true;
        }
        // Delivered outside the lock so other threads can keep queueing; emitting stops them
        // calling downstream at the same time.
        this.downstream.onNext(value);
        // Replay notifications queued by concurrent callers until the queue is empty or a terminal one is delivered.
        while (true) {
            ou.a_2 q;
            // The queue is detached under the lock so new arrivals start a fresh one; with nothing
            // queued, emitting is cleared and the next caller delivers directly.
            synchronized (this) {
                q = this.queue;
                if (q == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            Observer<? super T> observer = this.downstream;
            int capacity;
            // In each array, elements before index q.a are read until a null, and the element at
            // that index links to the next array.
            for (Object[] array = q.b; array != null; array = (Object[]) array[capacity]) {
                int i = 0;
                while (true) {
                    capacity = q.a;
                    if (i >= capacity) {
                        break;
                    }
                    Object notification = array[i];
                    if (notification == null) {
                        break;
                    }
                    // When g_2.b returns true the method returns at once, with emitting still set.
                    if (g_2.b(observer, notification)) {
                        return;
                    }
                    i++;
                }
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (this.terminated) {
            ru.a_2.b(error);
            return;
        }
        boolean _terminated = true;
        synchronized (this) {
            if (!this.terminated) {
                // While another thread emits, the error is only queued and terminated set, for
                // that thread's drain to reach.
                if (this.emitting) {
                    this.terminated = true;
                    ou.a_2<Object> q = this.queue;
                    if (q == null) {
                        ou.a_2<Object> _queue = new ou.a_2<>(4);
                        q = _queue;
                        this.queue = _queue;
                    }
                    g_2 _set_notification_ = g_2.COMPLETE;
                    g_2.b_2 _error = new g_2.b_2(error);
                    // With delayError the error goes behind pending items; otherwise it replaces
                    // the array's first element, so the drain meets it before anything queued.
                    if (this.delayError) {
                        q.b(_error);
                    } else {
                        q.b[0] = _error;
                    }
                    return;
                }
                this.terminated = true;
                this.emitting = true;
                _terminated = false;
            }
        }
        // Stays true only when another call terminated first, so this error goes to ru.a_2.b
        // instead of downstream.
        if (_terminated) {
            ru.a_2.b(error);
        } else {
            this.downstream.onError(error);
        }
    }

    @Override
    public void onComplete() {
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            if (this.emitting) {
                ou.a_2<Object> q = this.queue;
                if (q == null) {
                    ou.a_2<Object> _queue = new ou.a_2<>(4);
                    q = _queue;
                    this.queue = _queue;
                }
                this.terminated = true;
                q.b(g_2.COMPLETE);
                return;
            }
            this.terminated = true;
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        this.terminated = true;
        this.upst.dispose();
    }
}
