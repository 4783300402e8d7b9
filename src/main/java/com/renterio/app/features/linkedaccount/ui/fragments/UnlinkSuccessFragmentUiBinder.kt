/*
 * Applies view model output to UnlinkSuccessFragment's views. Kind 0 takes an InstitutionView and
 * styles the screen from its logo, primary color, secondary color and display name. Other kinds
 * take an UnlinkSuccessActions value and either request the lock or go through the nav controller.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.content.res.ColorStateList
import androidx.navigation.fragment.findNavController
import app.resources.DimenResources
import app.resources2.StringResourceIds2
import app.ui.util.ColorParser
import app.ui.util.ImageLoaders
import com.renterio.app.features.linkedaccount.ui.model.InstitutionView
import com.renterio.app.features.linkedaccount.ui.model.UnlinkSuccessActions
import com.renterio.platform.extensions.applyStatusBarColor
import com.renterio.platform.view.BaseActivity

// Kind 0 renders the institution; any other kind handles an unlink success action.
internal class UnlinkSuccessFragmentUiBinder(
  private val fragment: UnlinkSuccessFragment,
  private val kind: Int,
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
          when (kind) {
      0 -> {
p1 as InstitutionView
ImageLoaders.loadImage(fragment.bankLogo, p1.logo,
        fragment.resources.getDimension(DimenResources.dim_96).toInt(), null, null)
// The primary color fills the institution container, and the status bar gets the same color scaled
// by 0.8f.
val institutionPrimaryColor = ColorParser.parseColor(p1.primaryColor)
fragment.activity?.applyStatusBarColor(
        ColorParser.scaleColor(0.8f, institutionPrimaryColor))
(fragment.activity as? BaseActivity)?.applyStatusBarColor(
        ColorParser.scaleColor(0.8f, institutionPrimaryColor))
fragment.institutionContainerLayout.setBackgroundColor(institutionPrimaryColor)
val secondaryColor = ColorParser.parseColor(p1.secondaryColor)
val colorStateList: ColorStateList = ColorStateList.valueOf(secondaryColor)
// The button is filled with the secondary color, and its text uses the matching contrasting color
// so the label stays readable.
fragment.continueButton.setPlumMaterialButtonColorStateList(colorStateList)
fragment.continueButton.setPlumMaterialButtonTextColor(
        ColorParser.contrastingTextColor(secondaryColor))
val institutionName = p1.displayName
// The title is a fixed string, while the subtitle takes the institution's display name as its
// format argument.
fragment.bankTitleText.setText(
        fragment.getString(StringResourceIds2.unlinkSuccessTitleKey))
fragment.bankSubtitleText.setText(fragment.getString(
        StringResourceIds2.unlinkSuccessSubTitleKey,
        institutionName))
// Text colors contrast with the primary color because the title and subtitle sit on the container
// filled with that color.
val textColor = ColorParser.parseColor(p1.primaryColor)
fragment.bankTitleText.setTextColor(ColorParser.contrastingTextColor(textColor))
fragment.bankSubtitleText.setTextColor(ColorParser.contrastingTextColor(textColor))
}
      else -> {
// The cast throws ClassCastException if a kind other than 0 receives anything other than
// UnlinkSuccessActions.
p1 as UnlinkSuccessActions
when (p1) {
          UnlinkSuccessActions.DONE -> fragment.requestLock()
          UnlinkSuccessActions.BACK -> fragment.findNavController().u()

        }
}
    }

  }

}
