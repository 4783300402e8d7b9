/*
 * Turns a raw question set into a Questions model, and every field has a default so a partly
 * filled source still builds.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.energy.Questions

data class QuestionsRaw(
    private val coop_membership: Boolean = false,
    private val whats_next: WhatsNextRaw = WhatsNextRaw(),
    private val personal_questions: PersonalQuestionsRaw = PersonalQuestionsRaw(),
    private val security_questions: List<SecurityQuestionsRaw> = emptyList(),
    private val address_questions: AddressQuestionsRaw = AddressQuestionsRaw(),
    private val billing_questions: BillingQuestionsRaw = BillingQuestionsRaw()
) {
    /**
     * Each part converts itself, and security questions keep their list order; coop_membership,
     * address_questions and billing_questions land in hasMembership, hasAddress and
     * needsDirectDebitDay.
     */
    fun toModel(): Questions = Questions(
        infoQuestions = personal_questions.toModel(),
        securityQuestions = security_questions.map { it.toModel() },
        hasMembership = coop_membership,
        hasAddress = address_questions.toModel(),
        whatsNext = whats_next.toModel(),
        needsDirectDebitDay = billing_questions.toModel()
    )
}
