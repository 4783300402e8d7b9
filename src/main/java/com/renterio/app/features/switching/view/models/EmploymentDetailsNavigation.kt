/*
 * Closed set of navigation targets from employment details; the private constructor allows only
 * the nested objects as subclasses.
 */
package com.renterio.app.features.switching.view.models

sealed class EmploymentDetailsNavigation private constructor(){
    object GoBackToLoanAbout: EmploymentDetailsNavigation()
    object GoBack : EmploymentDetailsNavigation()
    object EmploymentIndustry : EmploymentDetailsNavigation()
}
