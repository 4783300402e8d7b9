package com.renterio.home.ui.home.system_notifications;

import java.util.Comparator;

/**
 * Ordering comes only from getOrder; a non-SystemNotificationItem element throws
 * ClassCastException.
 */
public final class NotificationComparator<T> implements Comparator {
@Override
public final int compare(Object t, Object t2) {
        return Au.b_2.b(((SystemNotificationItem) t).getOrder(), ((SystemNotificationItem) t2).getOrder());
        }
        }
