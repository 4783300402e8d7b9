/*
 * Turns a SplashType into a fully resolved SplashView.Content, reading string and drawable
 * resources through the ComposeView's context. content() is one when over the type. The rainy-days
 * and FTW-challenge pairs hand off to factory methods on SplashView.Content with a GB or EU
 * country. The funds, stocks, naughty-rule and one-penny branches build the title, image,
 * subtitle, description, FAQ, optional disclaimer and button text inline. Amounts in the copy come
 * from SplashView.Content.formatAmount, fed with fixed literals and the branch's country, so the
 * text varies only with the splash type and the context's resources.
 */
package com.renterio.quasarex.ui.splash

import androidx.compose.ui.platform.ComposeView
import app.resources2.AppStrings as SubscriptionChecklistStrings
import com.renterio.app.R.drawable as SubscriptionChecklistDrawables
import com.renterio.quasarex.ui.model.SplashType

/**
 * Body of the splash screen (SplashFragment's SplashScreen): it picks the text and artwork for the
 * splash type found in the navigation arguments.
 */
internal class SplashComposeContent(
    private val splashType: SplashType,
    private val composeView: ComposeView
) {

    /**
     * Each call resolves every string again and returns a new object; nothing is cached between
     * calls.
     */
    fun content(): SplashView.Content {
        // The when is used as a value and has no else branch, so the compiler requires a branch
        // for every SplashType; a new type will not build until a case is written here.
        val content = when (splashType) {
            SplashType.RAINY_DAYS_UK, SplashType.RAINY_DAYS_EU -> {
                // The UK and EU variants share one factory and differ only in the country, chosen
                // by testing splashType again inside the branch: RAINY_DAYS_UK gives GB and
                // RAINY_DAYS_EU gives EU.
                SplashView.Content.rainyDaysContent(
                    composeView.context,
                    if (splashType == SplashType.RAINY_DAYS_UK) {
                        SplashView.Content.Companion.SplashTypeCountry.GB
                    } else {
                        SplashView.Content.Companion.SplashTypeCountry.EU
                    }
                )
            }

            SplashType.FTW_CHALLENGE_UK, SplashType.FTW_CHALLENGE_EU -> {
                // Same pattern as the rainy-days pair: FTW_CHALLENGE_UK maps to GB,
                // FTW_CHALLENGE_EU maps to EU, and the factory builds the rest.
                SplashView.Content.ftwChallengeContent(
                    composeView.context,
                    if (splashType == SplashType.FTW_CHALLENGE_UK) {
                        SplashView.Content.Companion.SplashTypeCountry.GB
                    } else {
                        SplashView.Content.Companion.SplashTypeCountry.EU
                    }
                )
            }

            SplashType.FUNDS_UK -> {
                val context = composeView.context
                // The literal 1.0 is formatted with GB rules, and the result becomes the format
                // argument of the subtitle string.
                val subscriptionThresholdScaledNumber = SplashView.Content.formatAmount(
                    context,
                    SplashView.Content.Companion.SplashTypeCountry.GB,
                    1.0
                )
                val title = context.getString(
                    SubscriptionChecklistStrings.investDiscover_discoverInvestmentFundsTabTitle
                )
                val subtitle = context.getString(
                    SubscriptionChecklistStrings.quasaRex_splashScreenFundsTitle,
                    subscriptionThresholdScaledNumber
                )
                val description = context.getString(
                    SubscriptionChecklistStrings.quasaRex_splashScreenFundsDescription
                )
                // The same resource supplies both the FAQ button label and the heading of its only
                // question, so editing it changes both.
                val faqCta = context.getString(
                    SubscriptionChecklistStrings.quasaRex_splashScreenFundsWhatAreFundsTitle
                )
                // The FAQ holds exactly one pair, built with the infix to as heading to answer
                // text.
                val faq = Faq(
                    faqCta = faqCta,
                    faqContent = FaqContent(
                        listOf(
                            context.getString(
                                SubscriptionChecklistStrings.quasaRex_splashScreenFundsWhatAreFundsTitle
                            ) to context.getString(
                                SubscriptionChecklistStrings.quasaRex_splashScreenFundsWhatAreFundsDescription
                            )
                        )
                    )
                )
                val cta = context.getString(
                    SubscriptionChecklistStrings.quasaRex_splashScreenFunds_cta
                )
                // Arguments are positional, so their order must match SplashView.Content's
                // constructor; the null in the sixth slot means this screen has no disclaimer.
                SplashView.Content(
                    title,
                    SubscriptionChecklistDrawables.funds,
                    subtitle,
                    description,
                    faq,
                    null,
                    cta
                )
            }

            // Mirrors FUNDS_UK and differs only in the EU country, the stocks resource names and
            // the stocks drawable.
            SplashType.STOCKS_EU -> {
                val context = composeView.context
                // The same literal 1.0 as the funds branch, but formatted for EU instead of GB.
                val subscriptionThresholdScaledNumber = SplashView.Content.formatAmount(
                    context,
                    SplashView.Content.Companion.SplashTypeCountry.EU,
                    1.0
                )
                val title = context.getString(
                    SubscriptionChecklistStrings.investDiscover_discoverInvestmentStocksTabTitle
                )
                val subtitle = context.getString(
                    SubscriptionChecklistStrings.quasaRex_splashScreenStocksTitle,
                    subscriptionThresholdScaledNumber
                )
                val description = context.getString(
                    SubscriptionChecklistStrings.quasaRex_splashScreenStocksDescription
                )
                // As with funds, one resource is both the button label and the single question's
                // heading.
                val faqCta = context.getString(
                    SubscriptionChecklistStrings.quasaRex_splashScreenStocksWhatAreStocksTitle
                )
                val faq = Faq(
                    faqCta = faqCta,
                    faqContent = FaqContent(
                        listOf(
                            context.getString(
                                SubscriptionChecklistStrings.quasaRex_splashScreenStocksWhatAreStocksTitle
                            ) to context.getString(
                                SubscriptionChecklistStrings.quasaRex_splashScreenStocksWhatAreStocksDescription
                            )
                        )
                    )
                )
                val cta = context.getString(
                    SubscriptionChecklistStrings.quasaRex_splashScreenStocks_cta
                )
                // Positional as in the funds branch, with a null disclaimer.
                SplashView.Content(
                    title,
                    SubscriptionChecklistDrawables.stocks,
                    subtitle,
                    description,
                    faq,
                    null,
                    cta
                )
            }

            // The only inline branch that supplies a disclaimer, and it uses the same formatted
            // budget as the subtitle, so both show one figure.
            SplashType.NAUGHTY_RULE_UK -> {
                val context = composeView.context
                // The literal 222.42 is formatted once for GB and used twice, in the subtitle and
                // in the disclaimer.
                val formattedBudget = SplashView.Content.formatAmount(
                    context,
                    SplashView.Content.Companion.SplashTypeCountry.GB,
                    222.42
                )
                val title = context.getString(
                    SubscriptionChecklistStrings.brain_naughtyRuleTitle
                )
                val subtitle = context.getString(
                    SubscriptionChecklistStrings.quasaRex_splashScreenNaughtyRuleTitle,
                    formattedBudget
                )
                val description = context.getString(
                    SubscriptionChecklistStrings.quasaRex_splashScreenNaughtyRuleDescription
                )
                // The FAQ comes from the shared createFaq helper rather than being built here, as
                // in the one-penny branch.
                val faq = SplashView.Content.createFaq(context)
                val disclaimer = context.getString(
                    SubscriptionChecklistStrings.quasaRex_splashScreenNaughtyRuleDisclaimer,
                    formattedBudget
                )
                // The button uses the generic continueKey string instead of a screen-specific
                // label.
                val cta = context.getString(
                    SubscriptionChecklistStrings.continueKey
                )
                // The disclaimer fills the sixth slot here, so it is non-null for this type only.
                SplashView.Content(
                    title,
                    SubscriptionChecklistDrawables.naughty_rule,
                    subtitle,
                    description,
                    faq,
                    disclaimer,
                    cta
                )
            }

            // Formats two amounts with one GB country: one goes into the subtitle and one into the
            // description.
            SplashType.ONE_P_CHALLENGE_UK -> {
                val context = composeView.context
                // Kept in a local because both formatAmount calls below need it.
                val countryType = SplashView.Content.Companion.SplashTypeCountry.GB
                val savingAmount = SplashView.Content.formatAmount(
                    context,
                    countryType,
                    667.95
                )
                // The literal 0.01 is formatted and used only as the description's format
                // argument.
                val roundUpNumber = SplashView.Content.formatAmount(
                    context,
                    countryType,
                    0.01
                )
                val title = context.getString(
                    SubscriptionChecklistStrings.quasaRex_splashScreenOnePennyChallengeToolbarTitle
                )
                val subtitle = context.getString(
                    SubscriptionChecklistStrings.quasaRex_splashScreenOnePennyChallengeTitle,
                    savingAmount
                )
                val description = context.getString(
                    SubscriptionChecklistStrings.quasaRex_splashScreenOnePennyChallengeDescription,
                    roundUpNumber
                )
                // Shared createFaq helper, as in the naughty-rule branch.
                val faq = SplashView.Content.createFaq(context)
                val cta = context.getString(
                    SubscriptionChecklistStrings.continueKey
                )
                // Uses the trophy drawable and passes no disclaimer.
                SplashView.Content(
                    title,
                    SubscriptionChecklistDrawables.trophy,
                    subtitle,
                    description,
                    faq,
                    null,
                    cta
                )
            }
        }

        // Always non-null, since every branch of the when ends in a Content.
        return content
    }
}
