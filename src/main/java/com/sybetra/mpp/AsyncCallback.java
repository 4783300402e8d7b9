package com.sybetra.mpp;

/**
 * TaskCallback for CallbackAsyncTask.start(): getValue() runs in the background and its value
 * comes back typed through onResult() on the main thread.
 */
abstract class AsyncCallback<T> implements TaskCallback {

    public abstract void onResult(T result);

    @Override
    public void onStart() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setValue(Object value) {
        onResult((T) value);
    }
}
