/*
 * Holds what the About You screen shows: name, birthdate and address, the insurance number that
 * starts empty rather than null, the two declarations that stay null until answered, and a loading
 * flag.
 */
package com.renterio.funds.onboarding.ui.aboutyou

public data class AboutYouState(
  public val fullName: String? = null,
  public val birthdate: String? = null,
  public val address: String? = null,
  public val nationalInsuranceNumber: String = "",
  public val isUKResident: Boolean? = null,
  public val isNotUSCitizen: Boolean? = null,
  public val isLoading: Boolean = false,
) {
  public override fun toString(): String =
      "State(fullName=$fullName, birthdate=$birthdate, address=$address, nationalInsuranceNumber=$nationalInsuranceNumber, isUKResident=$isUKResident, isNotUSCitizen=$isNotUSCitizen, isLoading=$isLoading)"
}
