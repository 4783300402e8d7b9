/*
 * Single-method callback that receives one non-null text to deliver.
 */
package com.renterio.notifications;

import org.jetbrains.annotations.NotNull;

public interface NotificationCallback {
    void deliver(@NotNull String text);
}
