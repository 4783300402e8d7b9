/*
 * Turns one transaction and its funding source into the ordered row list for a combo saver detail
 * screen, and stores that list in the view state. The only method, refreshCombo, first maps each
 * saver run to a SaverRunsView whose amount depends on the user kind and depositorId. It then
 * builds title and transfer summaries and appends rows in a fixed order: the amount header,
 * subtitle and divider, one menu row chosen by depositorId, one row per saver type that is
 * present, a second divider, and then either the splitter section or four fixed suggestion rows.
 * The finished list and the transaction are written into _uiState together in a single update.
 */
package com.renterio.savers_impl.ui.combo

import androidx.lifecycle.ViewModel
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.fundingsource.domain.models.FundingSource
import com.renterio.fundingsource.domain.usecases.GetFundingSourceUseCase
import com.renterio.savers.domain.models.SaverType
import com.renterio.savers_impl.domain.models.Transaction
import com.renterio.savers_impl.domain.usecases.GetTransactionUseCase
import com.renterio.savers_impl.ui.combo.ComboState.ComboStateDone
import com.renterio.savers_impl.ui.combo.ComboState.ComboStateGroupA
import com.renterio.savers_impl.ui.combo.ComboState.ComboStateGroupB.ComboStateGroupBEighth
import com.renterio.savers_impl.ui.combo.ComboState.ComboStateGroupB.ComboStateGroupBFifth
import com.renterio.savers_impl.ui.combo.ComboState.ComboStateGroupB.ComboStateGroupBFirst
import com.renterio.savers_impl.ui.combo.ComboState.ComboStateGroupB.ComboStateGroupBFourth
import com.renterio.savers_impl.ui.combo.ComboState.ComboStateGroupB.ComboStateGroupBNinth
import com.renterio.savers_impl.ui.combo.ComboState.ComboStateGroupB.ComboStateGroupBSecond
import com.renterio.savers_impl.ui.combo.ComboState.ComboStateGroupB.ComboStateGroupBSeventh
import com.renterio.savers_impl.ui.combo.ComboState.ComboStateGroupB.ComboStateGroupBThird
import com.renterio.savers_impl.ui.combo.ComboState.ComboStateGroupC
import com.renterio.ui.compose.textfield.UiText
import com.renterio.utilities.Amount
import app.core2.CurrencyConfig
import datetime.formatWeekdayDayMonth
import extensions.space
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import livedata.UnicastLiveData
import app.resources2.AppStrings
import app.resources.AttrResources
import app.resources.DimenResources
import app.resources.DrawableRes
import subscription.data.SubscriptionRepository

/**
 * depositorId is the only constructor value that refreshCombo reads to pick rows and amounts: when
 * it is non-null, the depositor menu row is shown and, for non-standard users, each run shows only
 * that depositor's share.
 */
internal class SaverComboViewModel(
    private val id: String,
    private val depositorId: String?,
    private val getTransactionsUseCase: GetTransactionUseCase,
    private val getFundingSourceUseCase: GetFundingSourceUseCase,
    private val getFeaturesUseCase: GetFeaturesUseCase,
    private val subscriptionRepository: SubscriptionRepository
) : ViewModel() {

    /**
     * Holds the screen state; refreshCombo replaces only its transaction and items, so every other
     * field of ComboSaverState keeps its current value across refreshes.
     */
    private val _uiState = MutableStateFlow(ComboSaverState())

    private val _events = UnicastLiveData<UpsellDestination>()


    private var isRefreshing = false
    private var features: List<Feature> = emptyList()

    /**
     * The whole row list is rebuilt from scratch on every call, so the result depends only on the
     * arguments, depositorId, CurrencyConfig and the default locale, not on the previous items.
     * Because MutableStateFlow.update may run its lambda again when another writer changes the
     * value at the same time, this body should keep no side effects.
     */
    private fun refreshCombo(
        transaction: Transaction,
        fundingSource: FundingSource,
        isStandardUser: Boolean,
    ) = _uiState.update { currentState ->
        val saverRuns = transaction.params.saverRuns

        // A null saverRuns gives an empty list, so every saver-type check below is false and no
        // saver rows are added.
        val saverRunWithViews = if(saverRuns == null) emptyList() else {
            // Each run keeps its position and becomes one SaverRunsView, so duplicate saver types
            // stay as separate entries for the helper to combine.
            saverRuns.map { run ->
                SaverRunsView(
                    amount = if(!isStandardUser && depositorId != null) run.details?.destinations?.firstOrNull {
                        it.id == depositorId
                    }?.amount ?: Amount.defaultAmount() else run.details?.destinations?.mapNotNull {
                        it.amount
                    }?.ifEmpty {
                        // An empty list here would make reduce throw, so it is replaced by a
                        // single Amount(), which reduce returns unchanged; empty destinations
                        // therefore give Amount() and not Amount.defaultAmount().
                        listOf(Amount())
                    }?.reduce { currentAmount, brainTransfer ->
                        currentAmount + brainTransfer
                    } ?: Amount.defaultAmount(),
                    saverType = run.saverType ?: SaverType.AUTOMATIC,
                    isDeposited = run.deposited ?: false,
                )
            }
        }

        // numberOfRules is the run count as text, "0" when saverRuns is null; it counts runs, not
        // distinct saver types, so two runs of the same type give "2".
        val titleInfo = ComboSaverTitleView(
            id = transaction.params.id,
            comboSaverAmount = transaction.amount,
            dateTime = formatWeekdayDayMonth(2, transaction.createdAt, String.space()),
            numberOfRules = "${transaction.params.saverRuns?.size ?: 0}"
        )

        // transferInfo feeds only the depositor menu row below, which reads its comboSaverTotal
        // and bankName.
        val transferInfo = ComboSaverHelper.buildTransferInfo(
            transaction = transaction,
            fundingSource = fundingSource
        )

        // True only when the transfer and its destinations exist and the destinations list holds
        // at least one entry; this alone chooses between the splitter section and the suggestion
        // rows.
        val hasSplitters = transaction.params.transfer?.destinations?.isNotEmpty() ?: false
        // The lambda parameter shadows the outer transaction, so name, emoji, amount and label are
        // read from each transfer destination. The result is null when the transfer or its
        // destinations are null.
        val splitters = transaction.params.transfer?.destinations?.map { transaction ->
            ComboSplitterView(
                title = transaction.name,
                emoji = transaction.emoji,
                amount = transaction.amount,
                account = transaction.label,
            )
        }

        // Row order in this list is the on-screen order, so moving an add call moves that row on
        // screen.
        val currentItems = mutableListOf<ComboRowItem>().apply {
            // The header shows the transaction amount with a leading "+", formatted in the default
            // locale; it always comes first, ahead of the ComboStateGroupCFirst subtitle row.
            add(
                ComboRowItem.TextItem(
                    itemId = ComboStateGroupC.ComboStateGroupCSecond,
                    leftText = UiText.DynamicString(
                        "+%s".format(
                            titleInfo.comboSaverAmount.formatCurrency(Locale.getDefault())
                        )
                    ),
                    tintColor = AttrResources.successTintColour,
                    topPadding = DimenResources.dim_42
                )
            )
            // The subtitle string receives two arguments in order: the formatted date and the rule
            // count.
            add(
                ComboRowItem.TextItem(
                    itemId = ComboStateGroupC.ComboStateGroupCFirst,
                    leftText = UiText.StringResource(
                        stringKey = AppStrings.comboSaverSubtitleKey,
                        argList = arrayOf(
                            titleInfo.dateTime,
                            titleInfo.numberOfRules
                        )
                    ),
                    tintColor = AttrResources.textSecondary,
                    bottomPadding = DimenResources.dim_42
                )
            )
            // This divider is always present and has no horizontal padding, unlike the padded
            // divider after the saver rows.
            add(ComboRowItem.DividerItem(color = AttrResources.dividerLine))

            // Exactly one of the two ComboStateGroupA rows is added: the depositor total row when
            // depositorId is set, and the calculation explainer row when it is not.
            if (depositorId != null) {
                add(
                    ComboRowItem.MenuRowItem(
                        itemId = ComboStateGroupA.ComboStateGroupAFirst,
                        title = UiText.StringResource(AppStrings.showComboDepositorTotal),
                        subtitle = UiText.StringResource(
                            stringKey = AppStrings.showComboSaverSubtitleKey,
                            argList = arrayOf(
                                transferInfo.comboSaverTotal.formatCurrency(Locale.getDefault()),
                                transferInfo.bankName
                            )
                        ),
                        leftIcon = DrawableRes.ic_combo,
                        iconTintColor = AttrResources.colorPrimary,
                        iconBackground = AttrResources.colorPrimaryFade
                    )
                )
            } else {
                // This row carries no icon tint or background, unlike the depositor row, so those
                // keep whatever defaults MenuRowItem gives them.
                add(
                    ComboRowItem.MenuRowItem(
                        itemId = ComboStateGroupA.ComboStateGroupASecond,
                        title = UiText.StringResource(AppStrings.howIsThisCalculatedKey),
                        subtitle = UiText.StringResource(AppStrings.saver_howThisIsCalculatedDescriptionKey),
                        leftIcon = DrawableRes.ic_brain
                    )
                )
            }

            // Each saver-type block asks ComboSaverHelper twice with the same ComboStateGroupB
            // value, once to decide whether the row appears and once for its subtitle amount. The
            // blocks run in a fixed order: BFirst, BNinth, BSeventh, BEighth, BFifth, BSecond,
            // BThird.
            if (ComboSaverHelper.containsSaverType(
                    savers = saverRunWithViews,
                    type = ComboStateGroupBFirst
                )
            ) {
                add(
                    ComboRowItem.SplitMenuRowItem(
                        itemId = ComboStateGroupBFirst,
                        title = UiText.StringResource(AppStrings.automaticTitleKey),
                        subtitle = ComboSaverHelper.formatAmountFor(
                            savers = saverRunWithViews,
                            type = ComboStateGroupBFirst
                        ),
                        icon = DrawableRes.ic_magic,
                        iconTintColor = AttrResources.textDisabled
                    )
                )
            }

            if (ComboSaverHelper.containsSaverType(
                    savers = saverRunWithViews,
                    type = ComboStateGroupBNinth
                )
            ) {
                add(
                    ComboRowItem.SplitMenuRowItem(
                        itemId = ComboStateGroupBNinth,
                        title = UiText.StringResource(
                            stringKey = AppStrings.brain_weeklyDepositorTitle
                        ),
                        subtitle = ComboSaverHelper.formatAmountFor(
                            savers = saverRunWithViews,
                            type = ComboStateGroupBNinth
                        ),
                        icon = DrawableRes.ic_calendar_fortnightly,
                        iconTintColor = AttrResources.textDisabled
                    )
                )
            }

            if (ComboSaverHelper.containsSaverType(
                    savers = saverRunWithViews,
                    type = ComboStateGroupBSeventh
                )
            ) {
                add(
                    ComboRowItem.SplitMenuRowItem(
                        itemId = ComboStateGroupBSeventh,
                        title = UiText.StringResource(
                            stringKey = AppStrings.rainyTitleKey
                        ),
                        subtitle = ComboSaverHelper.formatAmountFor(
                            savers = saverRunWithViews,
                            type = ComboStateGroupBSeventh
                        ),
                        icon = DrawableRes.ic_umbrella,
                        iconTintColor = AttrResources.textDisabled
                    )
                )
            }

            if (ComboSaverHelper.containsSaverType(
                    savers = saverRunWithViews,
                    type = ComboStateGroupBEighth
                )
            ) {
                add(
                    ComboRowItem.SplitMenuRowItem(
                        itemId = ComboStateGroupBEighth,
                        title = UiText.StringResource(
                            stringKey = AppStrings.roundupsTitleKey
                        ),
                        subtitle = ComboSaverHelper.formatAmountFor(
                            savers = saverRunWithViews,
                            type = ComboStateGroupBEighth
                        ),
                        icon = DrawableRes.ic_roundups,
                        iconTintColor = AttrResources.textDisabled
                    )
                )
            }

            if (ComboSaverHelper.containsSaverType(
                    savers = saverRunWithViews,
                    type = ComboStateGroupBFifth
                )
            ) {
                // The one-penny title takes one argument: "1p" when the configured currency id is
                // exactly "GBP", and "1c" for every other currency.
                add(
                    ComboRowItem.SplitMenuRowItem(
                        itemId = ComboStateGroupBFifth,
                        title = UiText.StringResource(
                            stringKey = AppStrings.onePennyChallenge_title,
                            argList = if(CurrencyConfig.currency.id == "GBP") arrayOf("1p") else arrayOf("1c")
                        ),
                        subtitle = ComboSaverHelper.formatAmountFor(
                            savers = saverRunWithViews,
                            type = ComboStateGroupBFifth
                        ),
                        icon = DrawableRes.ic_1p_challenge,
                        iconTintColor = AttrResources.textDisabled
                    )
                )
            }

            if (ComboSaverHelper.containsSaverType(
                    savers = saverRunWithViews,
                    type = ComboStateGroupBSecond
                )
            ) {
                add(
                    ComboRowItem.SplitMenuRowItem(
                        itemId = ComboStateGroupBSecond,
                        title = UiText.StringResource(
                            stringKey = AppStrings.ftwChallengeTitleKey
                        ),
                        subtitle = ComboSaverHelper.formatAmountFor(
                            savers = saverRunWithViews,
                            type = ComboStateGroupBSecond
                        ),
                        icon = DrawableRes.ic_fifty_two,
                        iconTintColor = AttrResources.textDisabled
                    )
                )
            }

            if (ComboSaverHelper.containsSaverType(
                    savers = saverRunWithViews,
                    type = ComboStateGroupBThird
                )
            ) {
                add(
                    ComboRowItem.SplitMenuRowItem(
                        itemId = ComboStateGroupBThird,
                        title = UiText.StringResource(
                            stringKey = AppStrings.brain_naughtyRuleTitle
                        ),
                        subtitle = ComboSaverHelper.formatAmountFor(
                            savers = saverRunWithViews,
                            type = ComboStateGroupBThird
                        ),
                        icon = DrawableRes.ic_naughty,
                        iconTintColor = AttrResources.textDisabled
                    )
                )
            }

            // This second divider always follows the saver rows, even when no saver row was added,
            // so it can then sit directly under the ComboStateGroupA row.
            add(
                ComboRowItem.DividerItem(
                    color = AttrResources.dividerLine,
                    horizontalPadding = DimenResources.dim_16
                )
            )

            // The splitter branch adds a title row with an edit button and then one row per
            // transfer destination, in destination order.
            if (hasSplitters) {
                add(
                    ComboRowItem.TitleRowItem(
                        itemId = ComboStateDone,
                        title = UiText.StringResource(
                            stringKey = AppStrings.splitterBrainTitleKey
                        ),
                        subtitle = UiText.StringResource(
                            AppStrings.splitterBrainSubtitleKey
                        ),
                        button = UiText.StringResource(
                            stringKey = AppStrings.editKey,
                        ),
                        textColor = AttrResources.colorPrimary,
                    )
                )

                // Every splitter row uses the same itemId, ComboStateGroupBFourth, so code that
                // handles a row by its itemId treats them all alike. Each subtitle is the amount
                // with a leading "+". The emptyList fallback only satisfies the nullable type,
                // since hasSplitters being true means splitters is non-null.
                addAll(
                    splitters?.map { splitter ->
                        ComboRowItem.SplitMenuRowItem(
                            itemId = ComboStateGroupBFourth,
                            title = UiText.DynamicString(splitter.title),
                            subtitle = UiText.DynamicString(
                                "+%s".format(
                                    splitter.amount.formatCurrency(Locale.getDefault())
                                )
                            ),
                            emoji = UiText.DynamicString(splitter.emoji),
                            subtitleTextColor = AttrResources.textSuccess
                        )
                    } ?: emptyList()
                )
            } else {
                // Without splitters, four fixed suggestion rows are shown in this order:
                // adjustments, rainy days, round-ups and the 52-week challenge. None of them sets
                // an itemId, and none depends on the transaction.
                add(
                    ComboRowItem.MenuRowItem(
                        title = UiText.StringResource(
                            stringKey = AppStrings.tooMuchOrTooLittleKey
                        ),
                        subtitle = UiText.StringResource(
                            stringKey = AppStrings.makeSomeAdjustmentsKey
                        ),
                        leftIcon = DrawableRes.ic_magic
                    )
                )

                add(
                    ComboRowItem.MenuRowItem(
                        title = UiText.StringResource(
                            stringKey = AppStrings.rainyTitleKey
                        ),
                        subtitle = UiText.StringResource(
                            stringKey = AppStrings.rainyDaysSubtitleKey
                        ),
                        leftIcon = DrawableRes.ic_umbrella
                    )
                )

                add(
                    ComboRowItem.MenuRowItem(
                        title = UiText.StringResource(
                            stringKey = AppStrings.roundupsTitleKey
                        ),
                        subtitle = UiText.StringResource(
                            stringKey = AppStrings.savingRule_roundUps
                        ),
                        leftIcon = DrawableRes.ic_roundups
                    )
                )

                add(
                    ComboRowItem.MenuRowItem(
                        title = UiText.StringResource(
                            stringKey = AppStrings.ftwChallengeTitleKey
                        ),
                        subtitle = UiText.StringResource(
                            stringKey = AppStrings.savingRule_52Week
                        ),
                        leftIcon = DrawableRes.ic_fifty_two
                    )
                )
            }
        }

        // Transaction and items are written in the same copy, so observers never see a new
        // transaction paired with rows built from an older one.
        currentState.copy(
            transaction = transaction,
            items = currentItems
        )
    }

}
