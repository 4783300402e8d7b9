/*
 * Holds the step list that getReferralsSteps maps from the API response.
 */
package com.renterio.referrals.model

data class ReferralsSteps(val steps: List<ReferralsStep>)
