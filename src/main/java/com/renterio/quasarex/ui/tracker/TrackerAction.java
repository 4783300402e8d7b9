/*
 * Empty interface implemented by BackAction, CardOrderAction and ManageSubscriptionAction,
 * grouping them under one type.
 */
package com.renterio.quasarex.ui.tracker;

public interface TrackerAction {
}
