package app.scoped;

import delegates.ProviderDelegate;

import providers.DependencyProvider;

/**
 * A simple {@link DependencyProvider} implementation that correctly scopes the dependency to a single instance.
 */
public final class ScopedProvider<T> implements DependencyProvider<T> {
    /**
     * Sentinel distinct from null, so a factory returning null is still cached.
     */
    public static final Object UNINITIALIZED = new Object();

    /**
     * Volatile so the unlocked first read sees a fully published value.
     */
    public volatile Object instance = UNINITIALIZED;
    public volatile DependencyProvider<T> factory;

    private ScopedProvider(DependencyProvider<T> factory) {
        this.factory = factory;
    }

    @Override
    public T get() {
        Object currentInstance = instance;
        if (currentInstance == UNINITIALIZED) {
            // A bit roundabout version of a double-checked lock that bypasses null
            synchronized (this) {
                currentInstance = instance;
                if (currentInstance == UNINITIALIZED) {
                    // Runs under the lock; synchronized is reentrant, so a factory calling back
                    // into get() on this thread can set instance first.
                    Object value = factory.get();

                    // Reads instance again to detect that reentrant write before overwriting it.
                    checkNotRecursive(instance, value);
                    currentInstance = value;

                    instance = currentInstance;
                    // Released once the value is stored; later calls return before reaching the
                    // factory.
                    factory = null;
                }
            }
        }
        return (T) currentInstance;
    }

    /**
     * Returns a scoped provider that invokes {@code delegate} to create the dependency once. If
     * {@code delegate} is already a {@linkplain ScopedProvider scoped provider}, it is returned
     * directly.
     */
    public static DependencyProvider of(ProviderDelegate delegate) {
        // Returning an existing scoped provider avoids wrapping twice and creating a second cached
        // instance.
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        }
        return new ScopedProvider<>(delegate);
    }

    public static void checkNotRecursive(Object oldValue, Object newValue) {
        // Passes when nothing was stored yet, the stored value is a ContinueClickListener, or both
        // calls returned the same object.
        if (oldValue != UNINITIALIZED
                && !(oldValue instanceof ContinueClickListener)
                && oldValue != newValue) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + oldValue
                            + " & "
                            + newValue
                            + ". This is likely "
                            + "due to a circular dependency.");
        }
    }
}
