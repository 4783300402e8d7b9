/*
 * Holds the AML questionnaire answers. Each answer defaults to null, so an instance can be built
 * before every question is answered.
 */
package com.renterio.crypto.domain.models

import java.io.Serializable

data class CryptoAmlAnswers(
    val fundsOrigin: AmlFundsOrigin? = null,
    val employmentStatus: AmlEmploymentStatus? = null,
    val netIncome: AmlNetIncome? = null,
    val netWorth: AmlNetWorth? = null,
    val investmentAppetite: AmlInvestmentAppetite? = null,
) : Serializable
