/*
 * Sorts Banner values in ascending order.
 */
package com.renterio.home.ui.home.system_notifications;

import java.util.Comparator;

/**
 * Ordering comes only from getOrder.
 */
public final class NotificationComparator implements Comparator<Banner> {
@Override
public final int compare(Banner t, Banner t2) {
        // Integer.compare cannot overflow the way subtraction could; orders 3 versus 1 return a
        // positive result.
        return Integer.compare(t.getOrder(), t2.getOrder());
        }
        }
