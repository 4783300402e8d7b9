/*
 * Static helpers for transaction timelines: getStatusIcon maps a status to a drawable resource id,
 * and parseDate turns text into a LocalDate, logging and returning null when parsing fails.
 */
package com.renterio.pockets.ui.details.activityFeed.timeline;

import logging.Logger2;
import app.resources.DrawableRes;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import kotlin.NoWhenBranchMatchedException;

public final class TimelineUtils {
    /**
     * PENDING, COMPLETED and CANCELLED each map to their own icon. Any other constant throws
     * NoWhenBranchMatchedException, and a null status throws NullPointerException at the switch.
     */
    public static final int getStatusIcon(Transaction.Status statuses) {
        int i;
        switch (statuses) {
            case PENDING:
                i = DrawableRes.ic_clock;
                break;
            case COMPLETED:
                i = DrawableRes.ic_tick;
                break;
            case CANCELLED:
                i = DrawableRes.ic_cross;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return i;
    }

    // Returns null when the text is not an ISO date.
    public static final LocalDate parseDate(String date) {
        // LocalDate.parse expects yyyy-MM-dd. Only DateTimeParseException is caught, so null text
        // still throws.
        try {
            return LocalDate.parse(date);
        } catch (DateTimeParseException err) {
            Logger2.RootTree.log(err.getMessage());
            return null;
        }
    }
}
