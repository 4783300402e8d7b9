package resources

/**
 * The money market fund's string ids by the names that its explainer's feature rows read
 * (app/calculator/MoneyMarketContent.kt).
 */
object MoneyMarketFundStringResources {
    val mmf_noLimitsTitle = R.string.mmf_noLimitsTitle
    val mmf_marketLeadingReturns = R.string.mmf_marketLeadingReturns
    val mmf_easyAccess = R.string.mmf_easyAccess
    val mmf_yourMoneyIsSecure = R.string.mmf_yourMoneyIsSecure
    val mmf_fundInformation = R.string.mmf_fundInformation
}
