/*
 * Six lookup tables, one each for the onboarding step enums Employment, NetWorth, AnnualIncome,
 * InvestmentAppetite, ActivityPurpose and FundingSource. Each one turns a constant's ordinal into
 * a 1-based case number for switching on that enum. All six are filled once in the static
 * initializer, in field order, and each is sized by its enum's values() length, so constants that
 * are not listed keep 0. Reading any of the fields triggers class initialization, so every table
 * is complete before a switch uses it.
 */
package onboarding.raw;

import com.renterio.investments.onBoarding.domain.model.step.ActivityPurpose;
import com.renterio.investments.onBoarding.domain.model.step.AnnualIncome;
import com.renterio.investments.onBoarding.domain.model.step.Employment;
import com.renterio.investments.onBoarding.domain.model.step.FundingSource;
import com.renterio.investments.onBoarding.domain.model.step.InvestmentAppetite;
import com.renterio.investments.onBoarding.domain.model.step.NetWorth;

// Maps enum ordinals to switch case indices.
public final class OnboardingBrinoLin {
    /**
     * Each array is indexed by the ordinal of the named enum. An entry is 0 when its constant was
     * not listed or could not be resolved.
     */
    public static final int[] $SwitchMap$com$plum$investments$onBoarding$domain$model$step$Employment;
    public static final int[] $SwitchMap$com$plum$investments$onBoarding$domain$model$step$NetWorth;
    public static final int[] $SwitchMap$com$plum$investments$onBoarding$domain$model$step$AnnualIncome;
    public static final int[] $SwitchMap$com$plum$investments$onBoarding$domain$model$step$InvestmentAppetite;
    public static final int[] $SwitchMap$com$plum$investments$onBoarding$domain$model$step$ActivityPurpose;
    public static final int[] $SwitchMap$com$plum$investments$onBoarding$domain$model$step$FundingSource;

    static {
        // Case numbers follow the order listed here, not the ordinals, so a switch keeps its cases
        // if Employment constants are reordered. For example, if STUDENT were ordinal 0,
        // employment[0] would be 4.
        int[] employment = new int[Employment.values().length];
        try {
            // Each assignment sits in its own try, so a constant missing at run time throws
            // NoSuchFieldError for that line only. Its slot stays 0 and the rest are still filled.
            employment[Employment.EMPLOYED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            employment[Employment.UNEMPLOYED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            employment[Employment.RETIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            employment[Employment.STUDENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Each finished array is stored in its final field before the next table is built.
        $SwitchMap$com$plum$investments$onBoarding$domain$model$step$Employment = employment;
        // NetWorth bands are numbered in ascending order, 1 for LESS_THAN_25K up to 5 for
        // MORE_THAN_1M.
        int[] netWorth = new int[NetWorth.values().length];
        try {
            netWorth[NetWorth.LESS_THAN_25K.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            netWorth[NetWorth.FROM_25K_TO_100K.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            netWorth[NetWorth.FROM_100K_TO_500K.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            netWorth[NetWorth.FROM_500K_TO_1M.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            netWorth[NetWorth.MORE_THAN_1M.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$investments$onBoarding$domain$model$step$NetWorth = netWorth;
        // AnnualIncome uses the same five band names as NetWorth but needs its own table, because
        // ordinals belong to each enum separately and can differ.
        int[] annualIncome = new int[AnnualIncome.values().length];
        try {
            annualIncome[AnnualIncome.LESS_THAN_25K.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            annualIncome[AnnualIncome.FROM_25K_TO_100K.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            annualIncome[AnnualIncome.FROM_100K_TO_500K.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            annualIncome[AnnualIncome.FROM_500K_TO_1M.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            annualIncome[AnnualIncome.MORE_THAN_1M.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$investments$onBoarding$domain$model$step$AnnualIncome = annualIncome;
        // The six InvestmentAppetite bands are numbered 1 to 6, from LESS_THAN_5K to
        // MORE_THAN_100K. If the enum holds extra constants, the array is larger and those slots
        // stay 0.
        int[] investmentAppetite = new int[InvestmentAppetite.values().length];
        try {
            investmentAppetite[InvestmentAppetite.LESS_THAN_5K.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            investmentAppetite[InvestmentAppetite.FROM_5K_TO_10K.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            investmentAppetite[InvestmentAppetite.FROM_10K_TO_20K.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            investmentAppetite[InvestmentAppetite.FROM_20K_TO_40K.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            investmentAppetite[InvestmentAppetite.FROM_40K_TO_100K.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            investmentAppetite[InvestmentAppetite.MORE_THAN_100K.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$investments$onBoarding$domain$model$step$InvestmentAppetite = investmentAppetite;
        // ActivityPurpose runs from LONG_TERM as 1 to DAY_TRADING as 5, in the order listed.
        int[] activityPurpose = new int[ActivityPurpose.values().length];
        try {
            activityPurpose[ActivityPurpose.LONG_TERM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            activityPurpose[ActivityPurpose.SHORT_TERM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            activityPurpose[ActivityPurpose.MONTH_TRADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            activityPurpose[ActivityPurpose.WEEK_TRADING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            activityPurpose[ActivityPurpose.DAY_TRADING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$investments$onBoarding$domain$model$step$ActivityPurpose = activityPurpose;
        // FundingSource is numbered 1 to 6 in the order listed, with EMPLOYMENT_INCOME first and
        // FAMILY last. A slot left at 0 matches no case in a switch.
        int[] fundingSource = new int[FundingSource.values().length];
        try {
            fundingSource[FundingSource.EMPLOYMENT_INCOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fundingSource[FundingSource.INVESTMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fundingSource[FundingSource.INHERITANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fundingSource[FundingSource.BUSINESS_INCOME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            fundingSource[FundingSource.SAVINGS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            fundingSource[FundingSource.FAMILY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$investments$onBoarding$domain$model$step$FundingSource = fundingSource;
    }
}
