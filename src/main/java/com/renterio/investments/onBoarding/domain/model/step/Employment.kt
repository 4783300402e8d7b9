/*
 * Four employment statuses, each usable wherever a MoneyTalkItem is expected.
 */
package com.renterio.investments.onBoarding.domain.model.step

enum class Employment : MoneyTalkItem {
    EMPLOYED,
    UNEMPLOYED,
    RETIRED,
    STUDENT,
}
