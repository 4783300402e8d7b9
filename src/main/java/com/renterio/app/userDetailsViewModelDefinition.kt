/*
 * Builds a UserDetailsViewModel with no injected dependencies; each run of this definition
 * constructs one.
 */
package com.renterio.app

import com.renterio.app.features.user.view.viewmodels.UserDetailsViewModel
import org.koin.core.definition.Definition

val userDetailsViewModelDefinition: Definition<UserDetailsViewModel> = {
    UserDetailsViewModel()
}
