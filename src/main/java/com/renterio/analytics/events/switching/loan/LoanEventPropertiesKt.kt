/*
 * Fixed property values for loan events: button names, the full-eligibility label, a pound prefix
 * for amounts and a campaign suffix.
 */
package com.renterio.analytics.events.switching.loan

const val LOAN_EVENT_CTA_CONTINUE = "continue"
const val LOAN_EVENT_CTA_DONE = "done"
const val LOAN_EVENT_CTA_VIEW = "view_this_deal"
const val LOAN_EVENT_QUOTE_ELIGIBILITY_100 = "100%"
const val LOAN_EVENT_AMOUNT_POUND_PREFIX = "£"
const val LOAN_EVENT_CAMPAIGN_SUFFIX = "_campaign"
