/*
 * Lists the questions a switch asks and flags which extra details the user must supply.
 */
package com.renterio.app.features.switching.models.energy

data class Questions(
    val infoQuestions: List<InfoQuestion>,
    val securityQuestions: List<SecurityQuestion>,
    val hasMembership: Boolean,
    val hasAddress: Boolean,
    val whatsNext: WhatsNext,
    val needsDirectDebitDay: Boolean
)
