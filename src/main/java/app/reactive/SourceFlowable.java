/*
 * Abstract RxJava Flowable that also makes subclasses provide release and accept a Disposable
 * consumer through setOnSubscribe.
 */
package app.reactive;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public abstract class SourceFlowable<T> extends Flowable<T> {

    public abstract void release();

    public abstract void setOnSubscribe(Consumer<? super Disposable> consumer);
}
