/*
 * Holds the addresses of the risk-warning and fee documents for the discover screens, with one
 * pair for the UK and one for the EU.
 */
package com.renterio.app.features.investments.discover.ui.model

/**
 * This base is shared by both UK constants. The EU fees address does not use the EU base.
 */
private const val UK_DOMAIN_URL = "https://provider.example/legal"

private const val EU_DOMAIN_URL = "https://provider.example/en-CY/legal"

const val DISCOVER_DISCLOSURE_UK_URL = "$UK_DOMAIN_URL/disclosures-risk-warning-notice-provider-UK.pdf"

const val DISCOVER_DISCLOSURE_EU_URL = "$EU_DOMAIN_URL/Provider-CY-risk-warning-notice.pdf"

const val DISCOVER_FEES_UK_URL = "$UK_DOMAIN_URL/fees_uk.html"

// The fees path uses a lower-case locale segment.
const val DISCOVER_FEES_EU_URL = "https://provider.example/en-cy/legal/fees_eu"
