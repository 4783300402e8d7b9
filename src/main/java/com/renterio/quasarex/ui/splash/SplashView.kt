/*
 * Builds the text and image shown on a splash screen. Content is a plain holder. Its companion's
 * factories read strings from a Context and insert currency amounts formatted for the country and
 * the current locale. Each factory also attaches the same automation FAQ. Factories need a
 * Context, so they run wherever resources are available, not inside Content itself.
 */
package com.renterio.quasarex.ui.splash

import android.content.Context
import com.renterio.utilities.Amount
import com.renterio.app.R.drawable as DrawableResourceIds
import java.util.Currency
import app.resources.LocaleUtils
import app.resources2.StringResourceIds

internal object SplashView {

  /**
   * A null faq leaves the bottom sheet empty, and a null disclaimer means the screen shows none.
   * image holds a drawable resource id.
   */
  data class Content(
    val toolbarTitle: String,
    val image: Int,
    val title: String,
    val description: String,
    val faq: Faq?,
    val disclaimer: String?,
    val cta: String
  ) {
    companion object {

      /**
       * GB maps to GBP and every other country to EUR. For example, EU with 70.0 is formatted as
       * 70 euros in the current locale.
       */
      fun formatAmount(context: Context, country: SplashTypeCountry, amount: Double): String {
        val currencyCode = if (country == SplashTypeCountry.GB) "GBP" else "EUR"
        val currency = Currency.getInstance(currencyCode)
        return Amount(amount = amount, currency = currency).formatCurrency(LocaleUtils.currentLocale(context))
      }

      fun rainyDaysContent(context: Context, country: SplashTypeCountry): Content {
        // The two regions use different maximums: 210 in pounds for GB, 70 in euros for EU.
        val max = formatForCountry(context, country, gbpValue = 210.0, eurValue = 70.0)

        // The same formatted maximum fills both the title and the disclaimer.
        return Content(
          toolbarTitle = context.getString(StringResourceIds.rainyTitleKey),
          image = DrawableResourceIds.rainy_day,
          title = context.getString(StringResourceIds.quasaRex_splashScreenRainyDaysTitle, max),
          description = context.getString(StringResourceIds.quasaRex_splashScreenRainyDaysDescription),
          faq = createFaq(context),
          disclaimer = context.getString(StringResourceIds.quasaRex_splashScreenRainyDaysDisclaimer, max),
          cta = context.getString(StringResourceIds.continueKey)
        )
      }

      fun ftwChallengeContent(context: Context, country: SplashTypeCountry): Content {
        // Both regions use 1378, so only the currency and its formatting differ.
        val max = formatForCountry(context, country, gbpValue = 1378.0, eurValue = 1378.0)
        // One unit of the country's currency, inserted into the description.
        val perDollar = formatForCountry(context, country, gbpValue = 1.0, eurValue = 1.0)

        return Content(
          toolbarTitle = context.getString(StringResourceIds.ftwChallengeTitleKey),
          image = DrawableResourceIds.calendar,
          title = context.getString(StringResourceIds.quasaRex_splashScreenFtwChallengeTitle, max),
          description = context.getString(
            StringResourceIds.quasaRex_splashScreenFtwChallengeDescription,
            perDollar
          ),
          faq = createFaq(context),
          disclaimer = null,
          cta = context.getString(StringResourceIds.continueKey)
        )
      }


      /**
       * Only the value for the given country is used. For example, GB with gbpValue 210.0 and
       * eurValue 70.0 gives Amount(210.0, GBP), formatted in the current locale.
       */
      fun formatForCountry(
        context: Context, country: SplashTypeCountry, gbpValue: Double, eurValue: Double
      ): String {
        // The when covers every SplashTypeCountry with no else branch, so adding a country makes
        // this fail to compile until the new country gets a branch.
        return when (country) {
          SplashTypeCountry.GB -> {
            val currency = Currency.getInstance("GBP")
            val amount = Amount(amount = gbpValue, currency = currency)
            amount.formatCurrency(LocaleUtils.currentLocale(context))
          }

          SplashTypeCountry.EU -> {
            val currency = Currency.getInstance("EUR")
            val amount = Amount(amount = eurValue, currency = currency)
            amount.formatCurrency(LocaleUtils.currentLocale(context))
          }
        }
      }

      /**
       * Every screen built here gets the same two-question FAQ. The button text reuses the title
       * of the second question.
       */
      fun createFaq(context: Context): Faq {
        return Faq(
          faqCta = context.getString(StringResourceIds.quasaRex_splashScreenHowDoesAutomationWorkTitle),
          faqContent = FaqContent(
            questionsAndAnswers = listOf(
              context.getString(StringResourceIds.quasaRex_splashScreenWhatIsAutomationTitle) to context.getString(
                StringResourceIds.quasaRex_splashScreenWhatIsAutomationDescription
              ),
              context.getString(StringResourceIds.quasaRex_splashScreenHowDoesAutomationWorkTitle) to context.getString(
                StringResourceIds.quasaRex_splashScreenHowDoesAutomationWorkDescription
              ),
            )
          )
        )
      }

      /**
       * Decides which currency and which of the two values each factory uses.
       */
      enum class SplashTypeCountry {
        GB,
        EU
      }
    }
  }
}
