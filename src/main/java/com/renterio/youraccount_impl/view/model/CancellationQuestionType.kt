/*
 * Enumerates the reasons a user can pick when cancelling. Each has a fixed id string and a title
 * resource, and optionally an explanation resource and a help link whose span text and address sit
 * in a CancellationQuestionURL. Entries with a null explanation or link carry only what is set.
 */
package com.renterio.youraccount_impl.view.model

import androidx.annotation.StringRes
import app.resources2.StringResourceIds2.*
import java.io.Serializable

/**
 * id is independent of the constant name, so renaming a constant keeps the id, while editing an id
 * changes the value every reader of id gets. Java enum serialization writes only the constant
 * name, so serialized values survive changes to these fields but not renames.
 */
internal enum class CancellationQuestionType(
    val id: String,
    @StringRes val title: Int,
    @StringRes val explanation: Int?,
    val link: CancellationQuestionURL?
) : Serializable {
    /**
     * Every entry with a link also has an explanation; the reverse does not hold, as
     * DEPOSIT_TIMING and COMPETITOR show.
     */
    DO_NOT_UNDERSTAND(
        id = "dont_understand_product",
        title = cancellationQuestionDoNotUnderstandTitleKey,
        explanation = cancellationQuestionDoNotUnderstandExplanationKey,
        link = CancellationQuestionURL(
            spanText = cancellationQuestionDoNotUnderstandUrlKey,
            url = "https://help.example/en/articles/2704096-what-does-the-app-do"
        )
    ),
    /**
     * Title only: both optional fields are null, as with OTHER and both WORRIED entries.
     */
    DO_NOT_NEED(
        id = "dont_need_product",
        title = cancellationQuestionDoNotNeedTitleKey,
        explanation = null,
        link = null
    ),
    LACK_OF_TRUST(
        id = "lack_of_trust",
        title = cancellationQuestionLackOfTrustTitleKey,
        explanation = cancellationQuestionLackOfTrustExplanationKey,
        link = CancellationQuestionURL(
            spanText = cancellationQuestionLackOfTrustUrlKey,
            url = "https://help.example/en/collections/729211-data-security"
        )
    ),
    BUG(
        id = "bug_or_product_problem",
        title = cancellationQuestionBugTitleKey,
        explanation = cancellationQuestionBugExplanationKey,
        link = CancellationQuestionURL(
            spanText = cancellationQuestionBugUrlKey,
            url = "https://blog.example/tag/making-the-app/"
        )
    ),
    LONG_TRANSACTION(
        id = "long_transaction_times",
        title = cancellationQuestionLongTransactionTitleKey,
        explanation = cancellationQuestionLongTransactionExplanationKey,
        link = CancellationQuestionURL(
            spanText = cancellationQuestionLongTransactionUrlKey,
            url = "https://blog.example/payments-just-got-faster/"
        )
    ),
    INVESTMENT_ISSUES(
        id = "investment_issues",
        title = cancellationQuestionInvestmentIssuesTitleKey,
        explanation = cancellationQuestionInvestmentIssuesExplanationKey,
        link = CancellationQuestionURL(
            spanText = cancellationQuestionInvestmentIssuesUrlKey,
            url = "https://help.example/en/collections/1485730-investments"
        )
    ),
    /**
     * Has an explanation but no link, so there is no span text or address for this reason.
     */
    DEPOSIT_TIMING(
        id = "deposit_timing",
        title = cancellationQuestionDepositTimingTitleKey,
        explanation = cancellation_questionDepositTimingExplanation,
        link = null
    ),
    NO_MONEY(
        id = "not_enough_money",
        title = cancellation_questionNoMoneyTitle,
        explanation = cancellation_questionNoMoneyExplanation,
        link = CancellationQuestionURL(
            spanText = cancellation_questionNoMoneyUrl,
            url = "https://blog.example/what-is-automated-saving/"
        )
    ),
    NO_HELP_NEEDED(
        id = "no_saving_help_needed",
        title = cancellation_questionNoHelpNeededTitle,
        explanation = cancellation_questionNoHelpNeededExplanation,
        link = CancellationQuestionURL(
            spanText = cancellationQuestionNoHelpNeededUrlKey,
            url = "https://blog.example/how-to-invest/"
        )
    ),
    COMPETITOR(
        id = "competitor",
        title = cancellationQuestionCompetitorTitleKey,
        explanation = cancellationQuestionCompetitorExplanationKey,
        link = null
    ),
    OTHER(
        id = "other",
        title = cancellationQuestionOtherTitleKey,
        explanation = null,
        link = null
    ),
    WORRIED_LINKING(
        id = "worried_linking_bank_account",
        title = cancellationQuestionWorriedLinkingTitleKey,
        explanation = null,
        link = null
    ),
    /**
     * Declaration order fixes values() and ordinal, so inserting an entry in the middle shifts the
     * ordinal of every later entry.
     */
    WORRIED_MONEY_TAKEN(
        id = "worried_money_will_be_taken",
        title = cancellationQuestionWorriedMoneyTakenTitleKey,
        explanation = null,
        link = null
    ),
}
