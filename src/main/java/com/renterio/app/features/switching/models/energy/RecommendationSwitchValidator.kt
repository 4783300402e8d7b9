/*
 * Validates a switch's answers against the questions it must answer. Each check is a lazy
 * property, computed once on first read and then cached. The flag checks pass when questions is
 * null, so isValid() also requires both inputs to be non-null.
 */
package com.renterio.app.features.switching.models.energy

data class RecommendationSwitchValidator(
    private val input: RecommendationSwitch?,
    private val questions: Questions?
) {
    private val inputNotNull by lazy {
        input != null
    }

    private val questionsNotNull by lazy {
        questions != null
    }

    val hasValidDirectDebit by lazy {
        // Passes when no day is needed; otherwise the day must be in 1..28, so null or 29 fails.
        questions?.needsDirectDebitDay != true
                || input?.ddPaymentDay in 1..28
    }

    val hasValidAddress by lazy {
        questions?.hasAddress != true
                || input?.previousAddress != null
    }

    val hasValidMembership by lazy {
        questions?.hasMembership != true
                || !input?.membershipNumber.isNullOrBlank()
    }

    private val hasValidPersonalAnswers by lazy {
        val expectedQuestions = questions?.infoQuestions ?: emptyList()
        // Each expected question is matched to the first answer with its id. A missing answer
        // reaches isValid as null, extra answers are ignored, and an empty question list passes.
        expectedQuestions
            .all { expect ->
                val actual = input?.listQuestions?.firstOrNull { answer ->
                    expect.id == answer.id
                }
                expect.isValid(
                    answer = actual
                )
            }
    }

    private val hasValidSecurityAnswers by lazy {
        val expectedQuestions = questions?.securityQuestions ?: emptyList()
        expectedQuestions
            .all { expect ->
                val actual = input?.securityAnswers?.firstOrNull { answer ->
                    expect.id == answer.id
                }
                expect.isValid(
                    answer = actual
                )
            }
    }

    fun isValid(): Boolean =
        inputNotNull and
                questionsNotNull and
                hasValidDirectDebit and
                hasValidMembership and
                hasValidPersonalAnswers and
                hasValidSecurityAnswers
}
