/*
 * Holds the title and subtitle strings that PromoBanner shows.
 */
package app.promo

data class PromoBannerTexts(
    val title: String,
    val subTitle: String,
)
