/*
 * Brain callbacks for confirm, dismiss, and a click on one ItemView, which callers must pass as
 * non-null.
 */
package com.renterio.home.ui.home.brain;

import com.renterio.home.ui.home.brain.components.content.ItemView;

import org.jetbrains.annotations.NotNull;

public interface BrainActions {
    void onConfirm();

    void onDismiss();

    void onItemClick(@NotNull ItemView itemView);
}
