/*
 * Writes first and last name, space-joined, into the state's full name; skipped while state is
 * null.
 */
package com.renterio.investments.onBoarding.ui.step.success

import com.renterio.user.domain.model.UserDetails

internal fun SuccessViewModel.handleUserDetails(userDetails: UserDetails) {
  state.value = state.value?.copy(
    userFullName = "${userDetails.firstName} ${userDetails.lastName}",
  )
}
