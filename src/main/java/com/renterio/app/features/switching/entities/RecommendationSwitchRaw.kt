/*
 * Builds the outgoing switch request from a RecommendationSwitch model. The phone answer is lifted
 * out of the question list into its own field and then excluded from list_questions, so it is sent
 * only once. campaign_name is not set here and keeps its null default.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.energy.InfoQuestionType
import com.renterio.app.features.switching.models.energy.RecommendationSwitch

data class RecommendationSwitchRaw(
    private val campaign_name: String? = null,
    private val coop_number: String?,
    private val dd_payment_day: Int?,
    private val phone_number: String?,
    private val quote_id: String?,
    private val previous_address: SwitchingAddressRaw?,
    private val list_questions: List<ListQuestionsRaw>?,
    private val security_answers: List<SecurityAnswersRaw>?
) {
    companion object {
        /**
         * A null or blank membership number is sent as null. If several PHONE questions exist,
         * find takes the first; if there are none, phone_number is null.
         */
        fun fromModel(input: RecommendationSwitch): RecommendationSwitchRaw {
            return RecommendationSwitchRaw(
                coop_number = if (input.membershipNumber.isNullOrBlank()) null else input.membershipNumber,
                dd_payment_day = input.ddPaymentDay,
                phone_number = input.listQuestions.find { it.type == InfoQuestionType.PHONE }?.value,
                quote_id = input.quoteId,
                previous_address = SwitchingAddressRaw.fromModel(input.previousAddress),
                list_questions = input.listQuestions.filter { it.type != InfoQuestionType.PHONE }
                    .map(ListQuestionsRaw::fromModel),
                security_answers = input.securityAnswers.map { SecurityAnswersRaw.fromModel(it) }
            )
        }
    }
}
