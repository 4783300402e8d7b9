/*
 * Single-method callback that receives one CollectionUpdate, annotated not-null, per call.
 */
package app.listeners2;

import org.jetbrains.annotations.NotNull;

public interface ChangeListener {
    void accept(@NotNull CollectionUpdate change);
}
