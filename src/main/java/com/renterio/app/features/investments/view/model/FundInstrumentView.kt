/*
 * Holds the view models, screen states and one-shot effects for a single fund screen. Domain
 * objects (UserInvestment.FundUserInvestment, InvestmentProduct) come in through companion
 * factories, which precompute labels, resource ids and view types. The resulting values turn
 * themselves into strings, colors and KeyValueItem lists only when given a Context, so formatting
 * uses the current locale and theme at render time. State.Content ties the sections together, and
 * ContentType chooses between an investor and a non-investor layout. Effect and OverviewEffect
 * carry navigation requests out of the screen as separate hierarchies.
 */
package com.renterio.app.features.investments.view.model

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import com.renterio.app.StringResources
import com.renterio.config.models.Feature
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingSession
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.funds.ui.model.FundElementInfo
import com.renterio.funds.ui.model.FundHoldingsSection
import com.renterio.funds.ui.model.RiskSection
import com.renterio.funds.ui.model.StatisticsSection
import com.renterio.funds_api.domain.model.FundType
import com.renterio.funds_api.ui.FundAccountType
import com.renterio.investments.common.fundinstruments.ui.model.InvestmentProductView
import com.renterio.investments.common.fundinstruments.ui.model.PastPerformance
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderTaxWrapper
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments_api.ui.PriroDex
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.ui.view.component.KeyValueItem
import com.renterio.ui.view.component.PlumDetailsSectionView
import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.dorvavio.common.domain.models.PerformanceData
import com.renterio.dorvavio.common.domain.models.UserInvestment
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import com.renterio.utilities.Amount
import app.datetime.formatDayMonthYearOrDefault
import app.formatting.AmountFormatter
import app.features.icons.FeatureIcons
import investing.formatSample
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import market.hours.MarketTimeInfo
import app.resources.AttrResources
import app.resources.ColorResources
import app.resources.LocaleUtils
import app.resources.StringRes as StringResource
import app.resources2.StringResourceIds2
import app.ui.util.ColorParser
import app.ui.util.ContextThemeUtils

private const val DASH = "-"
private const val START_DATE_DELIMITER = " "

object FundInstrumentView {
    /**
     * Content of the performance header. Static holds a fixed date and percentage that it renders
     * through string resources, while Dynamic hands rendering to a
     * PastPerformance.PerformanceState.
     */
    sealed interface PerformanceSection {

        data class Static(
            val date: String = "",
            val percentage: Double = 0.0,
        ) : PerformanceSection {

            /**
             * Turns an ISO yyyy-MM-dd date into day, full month name and year in the device
             * default locale rather than the Context locale. For example, 2021-03-05 becomes "5
             * March 2021" under an English locale. Input in any other shape makes LocalDate.parse
             * throw DateTimeParseException.
             */
            private fun toDayMonthNameYearFormat(
                date: String,
            ): String {
                val formatter = DateTimeFormatter.ISO_LOCAL_DATE
                val localDate: LocalDate = LocalDate.parse(date, formatter)
                val dayMonthString =
                    "${localDate.dayOfMonth} ${
                        localDate.month.getDisplayName(
                            TextStyle.FULL,
                            Locale.getDefault(),
                        )
                    } ${localDate.year}"
                return dayMonthString
            }

            /**
             * Fills the net-return string resource with the reformatted date, so date must already
             * be in ISO form when this is called.
             */
            fun getInfo(context: Context): String {
                return context.getString(
                    StringResourceIds2.investmentIndividualFund_netReturn,
                    toDayMonthNameYearFormat(date),
                )
            }

            /**
             * Uses Double.toString, so the percentage is neither rounded nor localized: 4.5 gives
             * "4.5" and 10.0 gives "10.0" before it goes into the resource.
             */
            fun getValue(context: Context): String {
                return context.getString(
                    StringResourceIds2.percentageNoSpaceKey,
                    percentage.toString(),
                )
            }
        }

        data class Dynamic(val performanceState: PastPerformance.PerformanceState) :
            PerformanceSection
    }

    /**
     * Summary row for a fund the user holds. createFundView derives performance, fundSubtitle and
     * viewType from the investment instead of taking them as input.
     */
    data class FundView(
        val id: String,
        val displayName: String,
        val balanceValue: Amount,
        val earnings: Amount,
        val performance: String,
        val fundSubtitle: Int,
        val viewType: IndividualFundViewType,
        val logoUrl: String,
        val badge: Int?,
    ) {
        /**
         * Splits funds into two button layouts: only GIA_ISA shows a sell button, and SIPP
         * relabels the invest button (see getInvestStringResource).
         */
        enum class IndividualFundViewType {
            VIEW_TYPE_GIA_ISA,
            VIEW_TYPE_SIPP,
            ;

            val isSellButtonVisible: Boolean
                get() = this == VIEW_TYPE_GIA_ISA
        }

        /**
         * An enabled button gets a transparent background. A disabled one takes the theme's
         * disabledDotStrokeColor attribute, which the stroke list below also uses when disabled.
         */
        fun getEnabledDisabledButtonBackgroundColorStateList(context: Context): ColorStateList {
            return ColorParser.toColorStateList(
                enabled = Color.TRANSPARENT,
                disabled = ContextThemeUtils.resolveDataValue(
                    context,
                    AttrResources.disabledDotStrokeColor,
                ),
            )
        }

        /**
         * The stroke uses borderLineDefault when enabled and shares disabledDotStrokeColor with
         * the background when disabled, so a disabled button's fill and outline are the same
         * color.
         */
        fun getEnabledDisabledButtonStrokeColorStateList(context: Context): ColorStateList {
            return ColorParser.toColorStateList(
                enabled = ContextThemeUtils.resolveDataValue(context, AttrResources.borderLineDefault),
                disabled = ContextThemeUtils.resolveDataValue(
                    context,
                    AttrResources.disabledDotStrokeColor,
                ),
            )
        }

        /**
         * Text is colorPrimary when enabled and textDisabled when disabled. All three color lists
         * are resolved from the passed Context's theme on every call, so nothing is cached across
         * theme changes.
         */
        fun getEnabledDisabledButtonTextColorStateList(context: Context): ColorStateList {
            return ColorParser.toColorStateList(
                enabled = ContextThemeUtils.resolveDataValue(context, AttrResources.colorPrimary),
                disabled = ContextThemeUtils.resolveDataValue(context, AttrResources.textDisabled),
            )
        }

        /**
         * The when is exhaustive over the view type, so adding an enum value forces a label choice
         * here at compile time: buy for GIA_ISA, contribute for SIPP.
         */
        fun getInvestStringResource(): Int {
            return when (viewType) {
                IndividualFundViewType.VIEW_TYPE_GIA_ISA -> StringResourceIds2.buyKey
                IndividualFundViewType.VIEW_TYPE_SIPP -> StringResourceIds2.investmentIndividualFund_contribute
            }
        }

        companion object {
            /**
             * Compares earnings exactly with 0.0. Any non-zero amount, even 0.01 or a loss,
             * selects the regular subtitle rather than the zero-earnings one.
             */
            private fun getFundSubtitle(earnings: Amount): Int {
                return if (earnings.amount == 0.0) {
                    StringResourceIds2.investmentIndividualFund_FundSubtitleZero
                } else {
                    StringResourceIds2.investmentIndividualFund_FundSubtitle
                }
            }

            /**
             * Five account types share the GIA/ISA layout and only SIPP gets its own. Because the
             * when is an expression over the enum, a new AccountType will not compile until it is
             * mapped here.
             */
            private fun getViewType(
                accountType: Account.AccountType,
            ): IndividualFundViewType {
                return when (accountType) {
                    Account.AccountType.GIA,
                    Account.AccountType.ISA,
                    Account.AccountType.STOCK,
                    Account.AccountType.MMF,
                    Account.AccountType.ETF,
                    -> IndividualFundViewType.VIEW_TYPE_GIA_ISA

                    Account.AccountType.SIPP -> IndividualFundViewType.VIEW_TYPE_SIPP
                }
            }

            /**
             * performance is divided by 100 before formatting, so a stored 12.5 reaches
             * AmountFormatter as 0.125. YourInvestmentDetails passes the same field undivided.
             */
            fun createFundView(userInvestment: UserInvestment.FundUserInvestment): FundView {
                return FundView(
                    id = userInvestment.id,
                    displayName = userInvestment.displayName,
                    balanceValue = userInvestment.balance,
                    earnings = userInvestment.earnings,
                    performance = AmountFormatter.format(userInvestment.performance / 100),
                    fundSubtitle = getFundSubtitle(userInvestment.earnings),
                    viewType = getViewType(userInvestment.accountType),
                    logoUrl = userInvestment.logoLink,
                    badge = FeatureIcons.getFeatureIconResId(userInvestment.featureFlagRequired),
                )
            }
        }
    }

    /**
     * Holdings card for the user's position in the fund. Every field has a zero default, so an
     * instance can be built with no arguments.
     */
    data class YourInvestmentDetails(
        val currentValue: Amount = Amount.defaultAmount(),
        val unitsOwned: Double = 0.0,
        val earnings: Amount = Amount.defaultAmount(),
        val performancePercent: Double = 0.0,
        val averageUnitPrice: Amount = Amount.defaultAmount(),
    ) {
        /**
         * Positive earnings map to success_mid and negative earnings to danger_light. Exactly zero
         * maps to null, which is then passed as the item's valueColor.
         */
        private fun getEarningsColor(context: Context): Int? {
            return when {
                earnings.amount > 0 -> context.getColor(ColorResources.success_mid)
                earnings.amount < 0 -> context.getColor(ColorResources.danger_light)
                else -> null
            }
        }

        /**
         * Picks the positive, negative or neutral change template from the sign of earnings. It
         * fills the template with the locale-formatted earnings and with performancePercent
         * formatted using 2 for both format arguments. For example, earnings of 0 select the
         * neutral template.
         */
        private fun getEarningsString(context: Context): String {
            val resId = when {
                earnings.amount > 0 -> StringResources.investmentsInstrument_chartPerformancePositiveChange
                earnings.amount < 0 -> StringResources.investmentsInstrument_chartPerformanceNegativeChange
                else -> StringResources.investmentsInstrument_chartPerformanceNeutralChange
            }
            return context.getString(
                resId,
                earnings.formatCurrency(LocaleUtils.fromContext(context)),
                AmountFormatter.format(performancePercent, 2, 2).toString(),
            )
        }

        /**
         * Always returns four items in a fixed order: current value, gain and loss, units owned,
         * average price per unit. Units owned uses Double.toString, so 3.0 displays as "3.0".
         */
        private fun getYourInvestmentGridItems(context: Context): List<KeyValueItem> {
            return listOf(
                KeyValueItem(
                    title = context.getString(StringResourceIds2.investmentIndividualFund_CurrentValue),
                    value = currentValue.formatCurrency(LocaleUtils.fromContext(context)),
                ),
                KeyValueItem(
                    title = context.getString(StringResourceIds2.investmentPortfolio_gainAndLoss),
                    value = getEarningsString(context),
                    valueColor = getEarningsColor(context),
                ),
                KeyValueItem(
                    title = context.getString(StringResourceIds2.investmentIndividualFund_UnitsOwned),
                    value = unitsOwned.toString(),
                ),
                KeyValueItem(
                    title = context.getString(
                        StringResourceIds2.investmentIndividualFund_AveragePricePerUnit,
                    ),
                    value = averageUnitPrice.formatCurrency(LocaleUtils.fromContext(context)),
                ),
            )
        }

        /**
         * Wraps the four items as a Grid section for PlumDetailsSectionView.
         */
        fun getYourInvestmentDetails(context: Context): PlumDetailsSectionView.Details.Grid {
            return PlumDetailsSectionView.Details.Grid(
                value = getYourInvestmentGridItems(context),
            )
        }

        companion object {
            /**
             * Copies balance, quantity value, earnings, raw performance and average cost per share
             * straight from the investment, with no rounding or scaling.
             */
            fun createYourInvestmentDetails(userInvestment: UserInvestment.FundUserInvestment): YourInvestmentDetails {
                return YourInvestmentDetails(
                    currentValue = userInvestment.balance,
                    unitsOwned = userInvestment.investmentQuantity.value,
                    earnings = userInvestment.earnings,
                    performancePercent = userInvestment.performance,
                    averageUnitPrice = userInvestment.averageCostPerShare,
                )
            }
        }
    }

    /**
     * Projection card for a product and a monthly deposit. Both text methods read only priroDex,
     * so the other three fields are kept next to the computed result as its inputs.
     */
    data class PriroDexView(
        val longTermAverageReturn: Double,
        val lowerBoundFactor: Double,
        val deposit: Amount,
        val priroDex: PriroDex,
    ) {
        /**
         * priroDex is computed once in create from the other fields. If copy() changes
         * the deposit or the factors, it no longer matches them, so build new instances through
         * create.
         */
        fun getInThirtyYearsText(context: Context): String {
            // Formats both ends of the predicted range with the locale from context.resources and
            // passes min then max as the two arguments of the range string.
            return context.getString(
                StringResourceIds2.priroDex_predictedAmountRange,
                priroDex.range.min.formatCurrency(LocaleUtils.fromResources(context.resources)),
                priroDex.range.max.formatCurrency(LocaleUtils.fromResources(context.resources)),
            )
        }

        fun getMonthlyDepositText(context: Context): String {
            // Reads the deposit back from priroDex rather than from the deposit field, so the text
            // always matches the value given to predict.
            return priroDex.monthlyDeposit.formatCurrency(LocaleUtils.fromResources(context.resources))
        }

        companion object {
            /**
             * Builds priroDex from the same product values and deposit that it stores in the other
             * fields, which keeps the fields and the prediction consistent at creation.
             */
            fun create(
                investmentProduct: InvestmentProduct,
                depositAmount: Amount,
            ): PriroDexView {
                return PriroDexView(
                    longTermAverageReturn = investmentProduct.longTermAverageReturn,
                    lowerBoundFactor = investmentProduct.lowerBoundFactor,
                    deposit = depositAmount,
                    priroDex = PriroDex.predict(
                        startingEquity = investmentProduct.longTermAverageReturn,
                        compoundInterestRate = investmentProduct.lowerBoundFactor,
                        monthlyDeposit = depositAmount,
                    ),
                )
            }
        }
    }

    /**
     * Pairs a product's required feature flag with whether it is available. NOT_SET hides the
     * invest buttons, AVAILABLE shows the buy label and NON_AVAILABLE shows an upgrade label.
     */
    data class ProductFeatureAvailability(
        val featureFlagRequired: Feature?,
        val availabilityState: FeatureFlagAvailabilityState,
    ) {
        enum class FeatureFlagAvailabilityState {
            NOT_SET,
            AVAILABLE,
            NON_AVAILABLE,
        }

        /**
         * This is a body property, not a getter. It is computed when the instance is constructed,
         * and copy() runs the constructor again, so it stays in step with availabilityState.
         */
        val isInvestButtonsVisible: Boolean = availabilityState != FeatureFlagAvailabilityState.NOT_SET

        /**
         * AVAILABLE fills the buy-from template with formatSample for the context locale. NOT_SET
         * and NON_AVAILABLE both fall into else and get the upgrade label, although
         * isInvestButtonsVisible is false for NOT_SET.
         */
        internal fun getBuyCtaLabel(context: Context): String {
            return when (availabilityState) {
                FeatureFlagAvailabilityState.AVAILABLE -> context.getString(
                    StringResourceIds2.buyFromKey,
                    formatSample(LocaleUtils.fromContext(context)),
                )

                else -> context.getString(StringResourceIds2.upgradeToBuyKey)
            }
        }
    }

    /**
     * Selects the screen layout. Investor carries the held investment next to its FundView plus a
     * holdings flag. NonInvestor carries a product view and a single call-to-action button.
     */
    sealed interface ContentType {

        data class Investor(
            val fundView: FundView,
            val fundUserInvestment: UserInvestment.FundUserInvestment,
            val productFeatureAvailabilityState: ProductFeatureAvailability? = null,
            val hasHoldings: Boolean = false,
        ) : ContentType

        data class NonInvestor(
            val investmentProductView: InvestmentProductView,
            val productFeatureAvailabilityState: ProductFeatureAvailability? = null,
            val button: Button,
        ) : ContentType {

            /**
             * The button's type fixes its action (FUND_INVEST or SIPP_CHOOSE). Visibility and
             * loading are separate flags, so the button can be hidden or show progress without
             * changing type.
             */
            data class Button(
                val buttonType: ButtonType,
                val isButtonVisible: Boolean,
                val isLoading: Boolean = false,
            ) {
                enum class ButtonType {
                    FUND_INVEST,
                    SIPP_CHOOSE,
                }
            }
        }
    }

    /**
     * Pairs the full list of performance points with the entry currently selected from it.
     */
    data class SelectedTimePeriod(
        val data: List<PerformanceData>,
        val current: PerformanceData,
    )

    /**
     * Static fund facts for the about section. fundType decides which rows appear and whether they
     * go into getFundDetails or getExtraFundDetails.
     */
    data class AboutThisFundDetails(
        val fundType: FundType,
        val fundManager: String = "",
        val fundName: String = "",
        val description: String = "",
        val sizeOfFund: String = "",
        val annualManagementFee: String = "",
        val riskAmount: Int = 0,
        val startDate: String = "",
        val ongoingCharges: Double? = null,
        val shareCurrency: String? = null,
        val baseCurrency: String? = null,
    ) {
        companion object {
            /**
             * Fills the fields from the catalogue product, using underlyingName as the fund name
             * and fees.fundManager as the annual management fee.
             */
            fun createAboutThisFundDetailsFromInvestmentProduct(
                investmentProduct: InvestmentProduct,
                fundType: FundType,
            ): AboutThisFundDetails {
                return AboutThisFundDetails(
                    fundType,
                    fundManager = investmentProduct.fundManager,
                    fundName = investmentProduct.underlyingName,
                    description = investmentProduct.description,
                    sizeOfFund = investmentProduct.fundSizeReadable,
                    annualManagementFee = AmountFormatter.format(investmentProduct.fees.fundManager),
                    riskAmount = investmentProduct.riskLevel,
                    startDate = formatDayMonthYearOrDefault(
                        0,
                        4,
                        investmentProduct.startDate,
                        " ",
                    ),
                    ongoingCharges = investmentProduct.ongoingCharges,
                    shareCurrency = investmentProduct.shareCurrency,
                    baseCurrency = investmentProduct.baseCurrency,
                )
            }

            /**
             * Counterpart of the product factory for a held investment, reading fundName,
             * managementFee and fundStartDate. Both factories produce the same fields, so the
             * rendering methods work the same whichever source built the instance.
             */
            fun createAboutThisFundDetailsFromUserInvestment(
                userInvestment: UserInvestment.FundUserInvestment,
                fundType: FundType,
            ): AboutThisFundDetails {
                return AboutThisFundDetails(
                    fundType,
                    fundManager = userInvestment.fundManager,
                    fundName = userInvestment.fundName,
                    description = userInvestment.description,
                    sizeOfFund = userInvestment.fundSizeReadable,
                    annualManagementFee = AmountFormatter.format(userInvestment.managementFee),
                    riskAmount = userInvestment.riskLevel,
                    startDate = formatDayMonthYearOrDefault(
                        0,
                        4,
                        userInvestment.fundStartDate,
                        " ",
                    ),
                    ongoingCharges = userInvestment.ongoingCharges,
                    shareCurrency = userInvestment.shareCurrency,
                    baseCurrency = userInvestment.baseCurrency,
                )
            }
        }

        /**
         * Recomputed on every read. Only an ETF with a non-blank description shows text. Mutual
         * funds and blank or whitespace-only descriptions get HiddenDescription.
         */
        val sectionDescription: PlumDetailsSectionView.Description
            get() {
                return if (fundType == FundType.ETF && description.isNotBlank()) {
                    PlumDetailsSectionView.Description.Text(
                        value = description,
                    )
                } else {
                    PlumDetailsSectionView.Description.HiddenDescription
                }
            }

        /**
         * Both when expressions are exhaustive over FundType. Mutual funds get six rows here:
         * manager, name, size, fee, start date and risk. ETFs get only the two common rows here
         * and their remaining rows from getExtraFundDetails.
         */
        fun getFundDetails(context: Context): PlumDetailsSectionView.Details.VerticalList {
            val fundManagerLabel = when (fundType) {
                FundType.MUTUAL_FUND -> StringResourceIds2.investmentIndividualFund_FundManager
                FundType.ETF -> StringResourceIds2.investmentIndividualFund_EtfFundManager
            }
            val fundNameLabel = when (fundType) {
                FundType.MUTUAL_FUND -> StringResourceIds2.investmentIndividualFund_FundName
                FundType.ETF -> StringResourceIds2.investmentIndividualFund_EtfFundName
            }
            val commonItems = listOf(
                KeyValueItem(
                    title = context.getString(fundManagerLabel),
                    value = fundManager,
                ),
                KeyValueItem(
                    title = context.getString(fundNameLabel),
                    value = fundName,
                ),
            )
            // Risk level appears as the pepper emoji string repeated riskAmount times, so 3 gives
            // three copies and 0 gives an empty value.
            val mutualFundExtraItems = listOf(
                KeyValueItem(
                    title = context.getString(
                        StringResourceIds2.investmentIndividualFund_FundSize,
                    ),
                    value = sizeOfFund,
                ),
                KeyValueItem(
                    title =
                        context.getString(
                            StringResourceIds2.investmentIndividualFund_annualManagementFee,
                        ),
                    value = annualManagementFee,
                ),
                KeyValueItem(
                    title = context.getString(
                        StringResourceIds2.investmentIndividualFund_fundStarted,
                    ),
                    value = startDate,
                ),
                KeyValueItem(
                    title = context.getString(StringResourceIds2.investmentIndividualFund_riskLevel),
                    value = context.getString(StringResource.pepperEmojiKey).repeat(riskAmount),
                ),
            )
            val detailsList = mutableListOf<KeyValueItem>()
            detailsList.addAll(commonItems)
            if (fundType == FundType.MUTUAL_FUND) {
                detailsList.addAll(
                    mutualFundExtraItems,
                )
            }
            return PlumDetailsSectionView.Details.VerticalList(
                value = detailsList,
            )
        }

        /**
         * Any type other than ETF returns NoDetails, so mutual funds show no extra grid.
         */
        fun getExtraFundDetails(context: Context): PlumDetailsSectionView.Details {
            if (fundType != FundType.ETF) {
                return PlumDetailsSectionView.Details.NoDetails
            }

            // The ETF grid always has four rows: start date, ongoing charges, share currency and
            // base currency. The last three carry an explainer and show "-" when their value is
            // null.
            val etfExtraItems = mutableListOf<KeyValueItem>()
            etfExtraItems.add(
                KeyValueItem(
                    title = context.getString(
                        StringResourceIds2.investmentIndividualFund_fundStarted,
                    ),
                    value = startDate,
                ),
            )

            // A null ongoingCharges shows "-". Any number, including 0.0, goes through
            // AmountFormatter.
            etfExtraItems.add(
                KeyValueItem(
                    title = context.getString(
                        StringResourceIds2.investmentIndividualFund_ongoingCharges,
                    ),
                    value = ongoingCharges?.let { AmountFormatter.format(it) } ?: "-",
                    actionInfo = FundElementInfo(
                        title =
                            context.getString(
                                StringResourceIds2.investmentIndividualFund_ongoingChargesExplainerTitle,
                            ),
                        description =
                            context.getString(
                                StringResourceIds2.investmentIndividualFund_ongoingChargesExplainerText,
                            ),
                    ),
                ),
            )

            etfExtraItems.add(
                KeyValueItem(
                    title = context.getString(
                        StringResourceIds2.investmentIndividualFund_shareCurrency,
                    ),
                    value = shareCurrency ?: "-",
                    actionInfo = FundElementInfo(
                        title =
                            context.getString(
                                StringResourceIds2.investmentIndividualFund_shareCurrencyExplainerTitle,
                            ),
                        description =
                            context.getString(
                                StringResourceIds2.investmentIndividualFund_shareCurrencyExplainerText,
                            ),
                    ),
                ),
            )

            etfExtraItems.add(
                KeyValueItem(
                    title = context.getString(
                        StringResourceIds2.investmentIndividualFund_baseCurrency,
                    ),
                    value = baseCurrency ?: "-",
                    actionInfo = FundElementInfo(
                        title =
                            context.getString(
                                StringResourceIds2.investmentIndividualFund_baseCurrencyExplainerTitle,
                            ),
                        description =
                            context.getString(
                                StringResourceIds2.investmentIndividualFund_baseCurrencyExplainerText,
                            ),
                    ),
                ),
            )
            return PlumDetailsSectionView.Details.Grid(
                value = etfExtraItems,
            )
        }
    }

    /**
     * Screen state. Loading and Error carry nothing, while Content carries every section. The
     * nullable sections are optional, and a null statistics section yields NoDetails.
     */
    sealed interface State {
        data object Loading : State

        data object Error : State

        data class Content(
            val shouldShowNews: Boolean,
            val performanceSection: PerformanceSection? = null,
            val timelineChips: PastPerformance.DataEntries? = null,
            val chartEntries: PastPerformance.Chart? = null,
            val contentType: ContentType,
            val mutualFundOnBoardingState: OnBoardingState,
            val disclaimer: Disclaimer,
            val riskSection: RiskSection? = null,
            val statisticsSection: StatisticsSection? = null,
            val fundHoldingsSection: FundHoldingsSection? = null,
            val marketTime: MarketTimeInfo? = null,
            val shouldShowSplitterButton: Boolean = false,
        ) : State {
            /**
             * Returns NoDetails when there is no statistics section, otherwise a grid of two or
             * three rows. The null check smart-casts statisticsSection because it is a val
             * declared in this class.
             */
            internal fun getStatisticsItems(context: Context): PlumDetailsSectionView.Details {
                if (statisticsSection == null) return PlumDetailsSectionView.Details.NoDetails

                val commonItems = mutableListOf<KeyValueItem>()
                // The fund size row is always present, and a blank or whitespace-only size is
                // replaced by "-".
                commonItems.add(
                    KeyValueItem(
                        title = context.getString(
                            StringResourceIds2.investmentIndividualFund_FundSize,
                        ),
                        value = statisticsSection.fundSize.ifBlank { "-" },
                        actionInfo = FundElementInfo(
                            title =
                                context.getString(
                                    StringResourceIds2.investmentIndividualFund_fundSizeExplainerTitle,
                                ),
                            description =
                                context.getString(
                                    StringResourceIds2.investmentIndividualFund_fundSizeExplainerText,
                                ),
                        ),
                    ),
                )

                // A zero dividend yield is left out like a missing one.
                statisticsSection.dividendYield.takeIf { it != 0.0 }?.let {
                    commonItems.add(
                        KeyValueItem(
                            title = context.getString(
                                StringResourceIds2.investmentIndividualFund_DividendYield,
                            ),
                            value = AmountFormatter.format(it.toDouble()),
                            actionInfo = FundElementInfo(
                                title =
                                    context.getString(
                                        StringResourceIds2.investmentIndividualFund_dividendYieldExplainerTitle,
                                    ),
                                description =
                                    context.getString(
                                        StringResourceIds2.investmentIndividualFund_dividendYieldExplainerText,
                                    ),
                            ),
                        ),
                    )
                }

                // The beta row is always present and shows "-" when beta is null, otherwise the
                // value's toString().
                commonItems.add(
                    KeyValueItem(
                        title = context.getString(StringResourceIds2.investmentIndividualFund_Beta),
                        value = statisticsSection.beta?.toString() ?: "-",
                        actionInfo = FundElementInfo(
                            title =
                                context.getString(
                                    StringResourceIds2.investmentIndividualFund_betaExplainerTitle,
                                ),
                            description =
                                context.getString(
                                    StringResourceIds2.investmentIndividualFund_betaExplainerText,
                                    null,
                                ),
                        ),
                    ),
                )

                return PlumDetailsSectionView.Details.Grid(
                    value = commonItems,
                )
            }
        }
    }

    /**
     * One of three fixed disclaimers: Mmf, Etf or Generic. They are singletons, so they compare by
     * identity.
     */
    sealed interface Disclaimer {
        data object Mmf : Disclaimer

        data object Etf : Disclaimer

        data object Generic : Disclaimer
    }

    /**
     * NotCompleted may carry the account type chosen so far. Null means none is known, which is
     * what getFundAccountType returns for a session that is neither GIA nor ISA.
     */
    sealed class OnBoardingState {
        object Completed : OnBoardingState()

        data class NotCompleted(val accountType: FundAccountType? = null) : OnBoardingState()
    }

    /**
     * A separate effect hierarchy from Effect. Handlers must match on OverviewEffect.NavigateTo,
     * not Effect.NavigateTo, since the two share a nested name but not a type.
     */
    sealed class OverviewEffect {
        sealed class NavigateTo : OverviewEffect() {
            data class ShowFundElementInfo(val info: FundElementInfo) : NavigateTo()

            data class ShowInvestmentProduct(val id: String) : NavigateTo()

            data class OpenPdf(val url: String) : NavigateTo()

            data object ShowProjectionChartDetails : NavigateTo()

            /**
             * The deposit is carried as a Float, unlike the Amount used by
             * PriroDexView, so it is converted when passed through navigation.
             */
            data class ShowPriroDexDetails(val id: String, val deposit: Float) :
                NavigateTo()
        }
    }

    /**
     * One-shot events for the screen host. NavigateTo subclasses request a destination, and the
     * three top-level objects report the result of the AlvoNia flow or a SIPP onboarding error.
     */
    sealed class Effect {

        sealed class NavigateTo : Effect() {
            data object GoBack : NavigateTo()

            data class OpenFeesLink(val url: String) : NavigateTo()

            data object Splitter : NavigateTo()

            /**
             * Carries what the AlvoNia destination receives: product id, order type, asset type
             * and a nullable tax wrapper.
             */
            data class AlvoNia(
                val productId: String,
                val orderType: OrderType,
                val assetType: AssetType,
                val orderTaxWrapper: OrderTaxWrapper?,
            ) : NavigateTo()

            /**
             * Starts onboarding for productId, optionally with a known account type.
             * ResumeFundsOnboarding instead continues an existing onboarding by its onboardingId.
             */
            data class FundsOnboarding(
                val accountType: FundAccountType? = null,
                val productId: String,
            ) : NavigateTo()

            data class ResumeFundsOnboarding(
                val productId: String,
                val onboardingId: String,
            ) : NavigateTo()

            data class EtfOnboarding(val productId: String) : NavigateTo()

            data class GoToUpsell(val upsellSource: SubscriptionUpsellSource) : NavigateTo()

            data class MarketTime(val marketTime: MarketTimeInfo) : NavigateTo()

            data object DocumentChecksPending : NavigateTo()

            data object KYC : NavigateTo()

            /**
             * Continues SIPP fund selection inside an existing onboarding at the given step.
             */
            data class ChooseSippFund(
                val onboardingId: String,
                val onboardingStep: OnBoardingStep,
            ) : NavigateTo()
        }

        /**
         * Differs from AlvoNiaFlowCompleted only in signalling that a splitter step follows.
         */
        data object AlvoNiaFlowCompletedWithSplitterStep : Effect()
        data object AlvoNiaFlowCompleted : Effect()
        data object SippOnboardingError : Effect()
    }

    /**
     * This extension is declared inside the object, so callers need FundInstrumentView in scope,
     * for example through with(FundInstrumentView). Only GIA and ISA sessions map to a
     * FundAccountType, and any other account type returns null.
     */
    fun OnBoardingSession.getFundAccountType(): FundAccountType? {
        return when (accountType) {
            OnBoardingAccountType.GIA -> FundAccountType.GIA
            OnBoardingAccountType.ISA -> FundAccountType.ISA
            else -> null
        }
    }
}
