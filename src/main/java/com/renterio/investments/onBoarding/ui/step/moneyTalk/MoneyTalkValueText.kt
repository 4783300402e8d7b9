package com.renterio.investments.onBoarding.ui.step.moneyTalk

import android.content.Context
import android.text.SpannableString
import b2.a_2
import app.resources.ColorResources
import spans.colorSpan
import app.resources2.StringResourceIds2

public sealed class MoneyTalkValueText {
  public abstract fun getSuffix(context: Context): CharSequence?

  public abstract fun getStyledSuffix(context: Context): SpannableString

  /**
   * Shows the chosen value in grey_dark, followed by a change label in brand_mid.
   */
  public data class Selected(
    private val selectedValue: CharSequence,
  ) : MoneyTalkValueText() {
    public override fun getSuffix(context: Context): CharSequence =
        colorSpan(a_2.b_2.a(context, ColorResources.brand_mid),
            context.getString(StringResourceIds2.changeKey))

    public override fun getStyledSuffix(context: Context): SpannableString =
        colorSpan(a_2.b_2.a(context, ColorResources.grey_dark), selectedValue)
  }

  public object MoneyTalkValueTextChoose : MoneyTalkValueText() {
    /**
     * Always null: only Selected has a suffix, so callers of getSuffix must handle null.
     */
    public override fun getSuffix(context: Context): CharSequence? = null

    public override fun getStyledSuffix(context: Context): SpannableString =
        colorSpan(a_2.b_2.a(context, ColorResources.brand_mid),
            context.getString(StringResourceIds2.chooseWithDotsKey))
  }
}
