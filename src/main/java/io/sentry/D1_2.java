/*
 * Wraps a Queue so that each Queue operation, including equals, hashCode and both toArray forms,
 * runs inside a synchronized block on the object b held by the C1_2 superclass, while the wrapped
 * queue is kept in field a. Instances come from the static factory b or from the public
 * two-argument constructor, which passes its extra object on to C1_2.
 */
package io.sentry;

import java.util.Collection;
import java.util.Queue;

public final class D1_2<E> extends C1_2<E> implements Queue<E> {
    /**
     * A fixed serialVersionUID that Java serialization uses for this class.
     */
    private static final long serialVersionUID = 1;

    private D1_2(Queue<E> queue) {
        super(queue);
    }

    /**
     * The argument is passed where a Queue is expected, so any f_2 given here must be a Queue;
     * this path uses the one-argument C1_2 constructor.
     */
    public static D1_2 b(f_2 queue) {
        return new D1_2<>(queue);
    }

    @Override
    public final E element() {
        E element;
        synchronized (this.b) {
            element = (E) ((Queue) this.a).element();
        }
        return element;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        // Returns true for the same instance without taking the lock; any other object is compared
        // by the wrapped queue while b is held.
        if (obj == this) {
            return true;
        }
        synchronized (this.b) {
            equals = ((Queue) this.a).equals(obj);
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        synchronized (this.b) {
            hashCode = ((Queue) this.a).hashCode();
        }
        return hashCode;
    }

    @Override
    public final boolean offer(E e) {
        boolean offer;
        synchronized (this.b) {
            offer = ((Queue) this.a).offer(e);
        }
        return offer;
    }

    @Override
    public final E peek() {
        E e;
        synchronized (this.b) {
            e = (E) ((Queue) this.a).peek();
        }
        return e;
    }

    @Override
    public final E poll() {
        E e;
        synchronized (this.b) {
            e = (E) ((Queue) this.a).poll();
        }
        return e;
    }

    @Override
    public final E remove() {
        E remove;
        synchronized (this.b) {
            remove = (E) ((Queue) this.a).remove();
        }
        return remove;
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        T[] result;
        synchronized (this.b) {
            // The array is filled while the lock is held, so it reflects a single state of the
            // queue.
            result = (T[]) ((Queue) this.a).toArray(array);
        }
        return result;
    }

    @Override
    public final Object[] toArray() {
        Object[] array;
        synchronized (this.b) {
            array = ((Queue) this.a).toArray();
        }
        return array;
    }

    @Override
    public final Collection a() {
        return (Queue) this.a;
    }

    public D1_2(Queue<E> queue, Object obj) {
        super(queue, obj);
    }
}
