package com.renterio.sipp.ui.onboarding.chooseemploymentstatus

import org.koin.core.parameter.parametersOf

/**
 * Id 0 must supply the view model parameters in constructor order: the status ordinals, then the
 * preselected status.
 */
public class ChooseEmploymentStatusLambda(
  private val fragment: ChooseEmploymentStatusFragment,
  private val id: Int
) : () -> Any {
  // 0 supplies the view model parameters from the fragment args, any other id builds the list adapter
  override fun invoke(): Any = when (id) {
    0 -> parametersOf(fragment.args.employmentStatuses, fragment.args.selectedStatus)
    else -> EmploymentStatusAdapter { fragment.onEmploymentStatusSelected(it) }
  }
}
