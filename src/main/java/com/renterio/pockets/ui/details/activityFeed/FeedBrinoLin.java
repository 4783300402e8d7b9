/*
 * Builds two lookup tables when the class loads, used to turn feed enums into case numbers.
 * FeedType maps BUY_ORDER to 1 and SELL_ORDER to 2. FeedItemStatus maps PENDING to 1, COMPLETED to
 * 2, CANCELLED to 3 and REJECTED to 4.
 */
package com.renterio.pockets.ui.details.activityFeed;

import com.renterio.investments_api.stocks.instrument.domain.model.FeedItemStatus;
import com.renterio.investments_api.stocks.instrument.domain.model.FeedType;

public final class FeedBrinoLin {
    public static final int[] $SwitchMap$com$plum$investments_api$stocks$instrument$domain$model$FeedType;
    public static final int[] $SwitchMap$com$plum$investments_api$stocks$instrument$domain$model$FeedItemStatus;

    static {
        // Each table is sized by its enum's current constant count. Constants not listed here keep
        // 0. For example, a status outside the four above reads 0 and matches none of the numbered
        // cases.
        int[] typeMapping = new int[FeedType.values().length];
        try {
            typeMapping[FeedType.BUY_ORDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[FeedType.SELL_ORDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$investments_api$stocks$instrument$domain$model$FeedType = typeMapping;
        // Every assignment sits in its own try. A NoSuchFieldError from a constant missing at
        // runtime leaves only that one slot at 0 and does not stop the rest of the table from
        // filling.
        int[] statusMapping = new int[FeedItemStatus.values().length];
        try {
            statusMapping[FeedItemStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[FeedItemStatus.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[FeedItemStatus.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[FeedItemStatus.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$investments_api$stocks$instrument$domain$model$FeedItemStatus = statusMapping;
    }
}
