/*
 * Acts as the restart callback for text-style composables that take a String and a Modifier,
 * choosing the target by index and calling it again with the stored arguments and the given
 * Composer. Unlike the screen variant, its fields are typed, so no casts occur and a wrong index
 * only changes which composable runs.
 */
package app.spend

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import calculator.SectionText
import com.renterio.pockets.ui.conversion.getRewarded.ConversionText
import com.renterio.pockets.ui.conversion.getRewarded.InterestDetails
import com.renterio.subscription_impl.view.ui.FeatureItem
import com.renterio.subscription_impl.view.ui.confirmation.components.showText
import app.di.modules3.ValueText
import dialog.primaryText
import dialog.secondaryText
import app.directdebit.ui.CurrencyIllustrations
import directdebit.Show
import app.otp.OtpSubtitle
import pricing.ui.PriceText

/**
 * Recomposition callback that re-invokes the text composable selected by [index]
 * with the captured [text] and [modifier].
 */
public class StringContentLambda(
    public val text: String,
    public val modifier: Modifier,
    public val changedFlags: Int,
    public val index: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * The bits passed on are the captured changedFlags with bit 0 forced on, so 4 becomes 5 and the
   * target recomposes instead of skipping. The changed argument is not read.
   */
  public override fun invoke(composer: Composer, changed: Int): Unit {
    // Indices 0–11 each map to one composable, and any other value, such as 12 or -1, reaches
    // CurrencyIllustrations.
    when(index) {
      0 -> renderLogo(text, modifier, composer, updateChangedFlags(changedFlags or 1))
      1 -> SectionText(text, modifier, composer, updateChangedFlags(changedFlags or 1))
      2 -> secondaryText(text, modifier, composer, updateChangedFlags(changedFlags or 1))
      3 -> primaryText(text, modifier, composer, updateChangedFlags(changedFlags or 1))
      4 -> InterestDetails(text, modifier, composer, updateChangedFlags(changedFlags or 1))
      5 -> ConversionText(text, modifier, composer, updateChangedFlags(changedFlags or 1))
      6 -> FeatureItem(text, modifier, composer, updateChangedFlags(changedFlags or 1))
      7 -> showText(text, modifier, composer, updateChangedFlags(changedFlags or 1))
      8 -> ValueText(text, modifier, composer, updateChangedFlags(changedFlags or 1))
      9 -> PriceText(text, modifier, composer, updateChangedFlags(changedFlags or 1))
      10 -> OtpSubtitle(text, modifier, composer, updateChangedFlags(changedFlags or 1))
      11 -> Show(text, modifier, composer, updateChangedFlags(changedFlags or 1))
      else -> CurrencyIllustrations(text, modifier, composer, updateChangedFlags(changedFlags or 1))
    }
  }
}
