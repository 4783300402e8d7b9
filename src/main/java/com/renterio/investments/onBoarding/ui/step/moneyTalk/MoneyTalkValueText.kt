/*
 * Produces the colored text shown for a money talk value, in one of two forms. When a value is
 * selected, the value appears in dark grey, with a brand-colored change label as its suffix. When
 * none is selected, a brand-colored choose prompt appears with no suffix.
 */
package com.renterio.investments.onBoarding.ui.step.moneyTalk

import android.content.Context
import android.text.SpannableString
import androidx.core.content.ContextCompat
import app.resources.ColorResources
import app.ui.util.colorSpan
import app.resources2.StringResourceIds2

public sealed class MoneyTalkValueText {
  /**
   * Returns null when there is no suffix to show, as MoneyTalkValueTextChoose does.
   */
  public abstract fun getSuffix(context: Context): CharSequence?

  public abstract fun getStyledSuffix(context: Context): SpannableString

  public data class Selected(
    private val selectedValue: CharSequence,
  ) : MoneyTalkValueText() {
    public override fun getSuffix(context: Context): CharSequence =
        colorSpan(ContextCompat.getColor(context, ColorResources.brand_mid),
            context.getString(StringResourceIds2.changeKey))

    public override fun getStyledSuffix(context: Context): SpannableString =
        colorSpan(ContextCompat.getColor(context, ColorResources.grey_dark), selectedValue)
  }

  public object MoneyTalkValueTextChoose : MoneyTalkValueText() {
    public override fun getSuffix(context: Context): CharSequence? = null

    public override fun getStyledSuffix(context: Context): SpannableString =
        colorSpan(ContextCompat.getColor(context, ColorResources.brand_mid),
            context.getString(StringResourceIds2.chooseWithDotsKey))
  }
}
