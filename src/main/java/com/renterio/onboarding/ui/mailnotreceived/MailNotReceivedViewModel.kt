/*
 * The view model exposes its dependencies for the fragment to call directly.
 */
package com.renterio.onboarding.ui.mailnotreceived

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.support.usecase.IntercomHolder
import livedata.UnicastLiveData

class MailNotReceivedViewModel(
  val analyticsUseCase: AnalyticsTracker,
  val sharedPrefsRepository: SharedPrefsRepository,
  val chatToHumanUseCase: IntercomHolder,
) : ViewModel() {

  /**
   * The email is read once, at construction, so later writes to the "email" preference don't reach
   * email or state.
   */
  val email: String = sharedPrefsRepository.getString("email")

  val state = MutableLiveData(State(email = email))

  val events = UnicastLiveData<MailNotReceivedEvent>()
}
