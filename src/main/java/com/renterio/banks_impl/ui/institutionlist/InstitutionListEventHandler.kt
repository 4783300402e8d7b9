/*
 * Turns each navigation event from the institution list into an action on the fragment held as
 * receiver. Every branch hides the soft keyboard first, then navigates up, pushes a destination
 * with arguments, or opens a URL. The fragment's view and activity are read as nullable, so when
 * either is null the keyboard step or the external-URL step is skipped.
 */
package com.renterio.banks_impl.ui.institutionlist

import app.ui.util.hideKeyboard
import androidx.navigation.fragment.findNavController
import com.renterio.manual_linking.ui.details.InstitutionDetails
import com.renterio.platform.extensions.openUrl

class InstitutionListEventHandler(private val receiver:InstitutionListFragment):(InstitutionListNavigation)->Unit{
  override fun invoke(it:InstitutionListNavigation){
     when(it){
        is InstitutionListNavigation.GoBack -> receiver.view?.hideKeyboard().also {
           receiver.findNavController().navigateUp() }
        is InstitutionListNavigation.OpenConsentFlow -> {
           receiver.view?.hideKeyboard()
           receiver.findNavController().navigate(InstitutionListFragmentDirections.actionToConsentFlowFragment(
              institutionLink = it.institutionLink,
              origin = it.origin,
               forFs = it.forFs))}
        is InstitutionListNavigation.OpenTaldaVanFlow -> {

            // Only a non-null institutionLink is copied into InstitutionDetails; otherwise the
            // destination receives null.
            val institutionDetails = it.institutionLink?.let { institution ->
                InstitutionDetails(
                    displayName = institution.displayName,
                    name = institution.name,
                    logo = institution.logo,
                    sortCode = institution.sortCode
                )
            }

            receiver.view?.hideKeyboard()

            receiver.findNavController()
                .navigate(
                InstitutionListFragmentDirections.toVelleRenSource(
                    institutionDetails = institutionDetails
                ))
        }
        is InstitutionListNavigation.OpenURL -> {
           receiver.view?.hideKeyboard()
           // Plain URLs are launched through receiver.analytics, not through the activity.
           receiver.analytics.launch(it.url)}
        is InstitutionListNavigation.OpenExternalURL -> {
           receiver.view?.hideKeyboard()
           // Both external and learn-more URLs open through the activity and do nothing when it is
           // null.
           receiver.activity?.openUrl(it.url)}
        is InstitutionListNavigation.OpenLearnMoreURL -> {
           receiver.view?.hideKeyboard()
           receiver.activity?.openUrl(it.url)}
    }
  }
}
