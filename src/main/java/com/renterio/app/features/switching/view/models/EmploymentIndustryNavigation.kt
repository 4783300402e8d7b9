/*
 * Holds the single navigation event of the industry screen: going back.
 */
package com.renterio.app.features.switching.view.models

sealed class EmploymentIndustryNavigation {

    object GoBack : EmploymentIndustryNavigation()
}
