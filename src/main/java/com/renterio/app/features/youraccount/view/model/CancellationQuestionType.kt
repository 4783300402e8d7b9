/*
 * Lists the reasons a user can pick when cancelling. Each reason has an id string, a title
 * resource, an optional explanation resource, and an optional help link. The enum and
 * CancellationQuestionURL are both Serializable, so a reason can be passed wherever a Serializable
 * value is accepted. Reasons without an explanation or a link hold null there, so code that reads
 * them has to handle both cases.
 */
package com.renterio.app.features.youraccount.view.model

import androidx.annotation.StringRes
import com.renterio.app.R
import java.io.Serializable

/**
 * The reason key is held in id rather than in the constant name, so renaming a constant leaves the
 * key unchanged, while editing id changes the value that reaches other code.
 */
enum class CancellationQuestionType(
    val id: String,
    @StringRes val title: Int,
    @StringRes val explanation: Int?,
    val link: CancellationQuestionURL?
) : Serializable {
    /**
     * A link pairs a string resource for the link text with the URL to open; this reason sets both
     * an explanation and a link.
     */
    DO_NOT_UNDERSTAND(
        "dont_understand_product",
        R.string.cancellationQuestionDoNotUnderstandTitleKey,
        R.string.cancellationQuestionDoNotUnderstandExplanationKey,
        CancellationQuestionURL(
            R.string.cancellationQuestionDoNotUnderstandUrlKey,
            "https://help.savings-app.example/en/articles/2704096-what-does-the-app-do"
        )
    ),
    /**
     * This reason has no explanation and no link, so only its title is available; OTHER,
     * WORRIED_LINKING and WORRIED_MONEY_TAKEN are the same.
     */
    DO_NOT_NEED(
        "dont_need_product",
        R.string.cancellationQuestionDoNotNeedTitleKey,
        null,
        null
    ),
    LACK_OF_TRUST(
        "lack_of_trust",
        R.string.cancellationQuestionLackOfTrustTitleKey,
        R.string.cancellationQuestionLackOfTrustExplanationKey,
        CancellationQuestionURL(
            R.string.cancellationQuestionLackOfTrustUrlKey,
            "https://help.savings-app.example/en/collections/729211-data-security"
        )
    ),
    BUG(
        "bug_or_product_problem",
        R.string.cancellationQuestionBugTitleKey,
        R.string.cancellationQuestionBugExplanationKey,
        CancellationQuestionURL(
            R.string.cancellationQuestionBugUrlKey,
            "https://blog.savings-app.example/tag/making-the-app/"
        ),
    ),
    LONG_TRANSACTION(
        "long_transaction_times",
        R.string.cancellationQuestionLongTransactionTitleKey,
        R.string.cancellationQuestionLongTransactionExplanationKey,
        CancellationQuestionURL(
            R.string.cancellationQuestionLongTransactionUrlKey,
            "https://blog.savings-app.example/payments-just-got-faster/"
        )
    ),
    INVESTMENT_ISSUES(
        "investment_issues",
        R.string.cancellationQuestionInvestmentIssuesTitleKey,
        R.string.cancellationQuestionInvestmentIssuesExplanationKey,
        CancellationQuestionURL(
            R.string.cancellationQuestionInvestmentIssuesUrlKey,
            "https://help.savings-app.example/en/collections/1485730-investments"
        ),
    ),
    /**
     * DEPOSIT_TIMING and COMPETITOR have an explanation but no link, so a link cannot be assumed
     * just because an explanation is set.
     */
    DEPOSIT_TIMING(
        "deposit_timing",
        R.string.cancellationQuestionDepositTimingTitleKey,
        R.string.cancellationQuestionDepositTimingExplanationKey,
        null
    ),
    NO_MONEY(
        "not_enough_money",
        R.string.cancellationQuestionNoMoneyTitleKey,
        R.string.cancellationQuestionNoMoneyExplanationKey,
        CancellationQuestionURL(
            R.string.cancellationQuestionNoMoneyUrlKey,
            "https://blog.savings-app.example/what-is-automated-saving/"
        ),
    ),
    NO_HELP_NEEDED(
        "no_saving_help_needed",
        R.string.cancellationQuestionNoHelpNeededTitleKey,
        R.string.cancellationQuestionNoHelpNeededExplanationKey,
        CancellationQuestionURL(
            R.string.cancellationQuestionNoHelpNeededUrlKey,
            "https://blog.savings-app.example/how-to-invest/"
        ),
    ),
    COMPETITOR(
        "competitor",
        R.string.cancellationQuestionCompetitorTitleKey,
        R.string.cancellationQuestionCompetitorExplanationKey,
        null
    ),
    OTHER(
        "other",
        R.string.cancellationQuestionOtherTitleKey,
        null,
        null
    ),
    WORRIED_LINKING(
        "worried_linking_bank_account",
        R.string.cancellationQuestionWorriedLinkingTitleKey,
        null,
        null
    ),
    WORRIED_MONEY_TAKEN(
        "worried_money_will_be_taken",
        R.string.cancellationQuestionWorriedMoneyTakenTitleKey,
        null,
        null
    )
}
