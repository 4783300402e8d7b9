/*
 * States of a waitlist request: loading, success with a country name, wrong email, or failure.
 */
package com.renterio.app.features.waitlist.view.model

sealed class WaitListStatus {

    object Loading : WaitListStatus()

    data class Success(val countryName: String) : WaitListStatus()

    object WrongMail : WaitListStatus()

    object Failed : WaitListStatus()
}
