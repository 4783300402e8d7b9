/*
 * Builds three lookup tables that turn enum constants into small case numbers for switch
 * statements over FeedType, AccountTypeRaw and FeedStatusRaw. Each table is indexed by ordinal and
 * sized from values(), so every constant present at runtime has a slot. Listed constants get
 * 1-based numbers in listing order; any constant not listed keeps 0, which matches no numbered
 * case.
 */
package app.investments.instrument;

import com.renterio.investments.stocks.instrument.data.remote.entity.AccountTypeRaw;
import com.renterio.investments.stocks.instrument.data.remote.entity.FeedStatusRaw;
import com.renterio.investments_api.stocks.instrument.domain.model.FeedType;

public final class InstrumentBrinoLin {
    public static final int[] $SwitchMap$com$plum$investments_api$stocks$instrument$domain$model$FeedType;
    public static final int[] $SwitchMap$com$plum$investments$stocks$instrument$data$remote$entity$AccountTypeRaw;
    public static final int[] $SwitchMap$com$plum$investments$stocks$instrument$data$remote$entity$FeedStatusRaw;

    static {
        // For example, SELL_ORDER's slot holds 2 and UNKNOWN's slot holds 4.
        int[] feedTypes = new int[FeedType.values().length];
        try {
            feedTypes[FeedType.BUY_ORDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            feedTypes[FeedType.SELL_ORDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            feedTypes[FeedType.DIVIDEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            feedTypes[FeedType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$investments_api$stocks$instrument$domain$model$FeedType = feedTypes;
        // Only MONEY_MARKET_FUND maps to 1; every other account type reads 0.
        int[] accountTypes = new int[AccountTypeRaw.values().length];
        try {
            accountTypes[AccountTypeRaw.MONEY_MARKET_FUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$investments$stocks$instrument$data$remote$entity$AccountTypeRaw = accountTypes;
        // Twelve statuses map to 1 through 12 in the order below; for example, SOLD's slot holds 5
        // and CANCELLED's slot holds 12.
        int[] feedStatuses = new int[FeedStatusRaw.values().length];
        try {
            feedStatuses[FeedStatusRaw.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            feedStatuses[FeedStatusRaw.RESERVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            feedStatuses[FeedStatusRaw.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            feedStatuses[FeedStatusRaw.CREATED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            feedStatuses[FeedStatusRaw.SOLD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            feedStatuses[FeedStatusRaw.PAID.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            feedStatuses[FeedStatusRaw.SUBMITTED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            feedStatuses[FeedStatusRaw.COMPLETED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            feedStatuses[FeedStatusRaw.UNKNOWN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            feedStatuses[FeedStatusRaw.ERRORED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            feedStatuses[FeedStatusRaw.FAILED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            feedStatuses[FeedStatusRaw.CANCELLED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$investments$stocks$instrument$data$remote$entity$FeedStatusRaw = feedStatuses;
    }
}
