/*
 * Fills two int arrays once, in the static initializer. Each is indexed by an enum constant's
 * ordinal and holds a case number counting up from 1: ten SavingRuleType constants get 1 to 10,
 * and three RecurringItemType constants get 1 to 3. A switch reads array[value.ordinal()] and
 * branches on that number, so cases keep their meaning if the constants' order shifts.
 */
package app.savers.mapping2;

import com.renterio.home.ui.home.brain.components.content.WidgetItemView;
import com.renterio.savers.domain.models.SavingRuleType;

/**
 * Ordinal lookup tables used by switches over {@link SavingRuleType} and
 * {@link WidgetItemView.RecurringItemType}.
 */
public final class SavingRuleSwitchMap {
    public static final int[] $SwitchMap$com$plum$savers$domain$models$SavingRuleType;
    public static final int[] $SwitchMap$com$plum$home$ui$home$brain$components$content$WidgetItemView$RecurringItemType;

    static {
        // Sized by the current constant count. Any slot not written stays 0, a value no case uses,
        // so that constant reaches the default branch.
        int[] ruleTypeMap = new int[SavingRuleType.values().length];
        // Each store has its own try, so a constant missing at run time throws NoSuchFieldError
        // for that store only and the rest are still filled.
        try {
            ruleTypeMap[SavingRuleType.PAYDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ruleTypeMap[SavingRuleType.ROUNDUPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ruleTypeMap[SavingRuleType.RAINYDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ruleTypeMap[SavingRuleType.FTW_CHALLENGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ruleTypeMap[SavingRuleType.ONE_PENNY_CHALLENGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ruleTypeMap[SavingRuleType.WEEKLY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ruleTypeMap[SavingRuleType.AUTOMATIC.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ruleTypeMap[SavingRuleType.NAUGHTY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ruleTypeMap[SavingRuleType.WELCOME.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ruleTypeMap[SavingRuleType.UNKNOWN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$savers$domain$models$SavingRuleType = ruleTypeMap;
        int[] itemTypeMap = new int[WidgetItemView.RecurringItemType.values().length];
        try {
            itemTypeMap[WidgetItemView.RecurringItemType.CASH_ISA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypeMap[WidgetItemView.RecurringItemType.STOCKS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypeMap[WidgetItemView.RecurringItemType.MMF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$home$ui$home$brain$components$content$WidgetItemView$RecurringItemType = itemTypeMap;
    }
}
