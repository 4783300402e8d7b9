/*
 * Top-level compile-time string constants of web addresses for the switching view package. Three
 * are destination pages for travel insurance, car insurance and credit card switching. The four
 * whose names end in SOURCE_URL point at source or terms pages. Being const, each value is inlined
 * wherever it is used.
 */
package com.renterio.app.features.switching.view

const val OCTOPUS_ENERGY_TERMS_SOURCE_URL = "https://octopus.energy/policies/terms-and-conditions/"
const val TRAVEL_INSURANCE_SWITCHING_SOURCE_URL = "https://www.which.co.uk/news/2018/03/rip-off-travel-insurance"
const val TRAVEL_INSURANCE_SWITCHING_URL = "https://pluto.travel/r/plum"
const val CAR_INSURANCE_SWITCHING_URL = "https://www.bymiles.co.uk/?ppp=pab-withplumcom&ots=pab-withplumcom&ref=pab-withplumcom&dtl=pab-text-link&pap=pab-withplumcom&a_aid=pab-withplumcom"
const val CREDIT_CARD_SWITCHING_URL = "https://plum.monevo.co.uk/"
const val MONEVO_TERMS_SOURCE_URL = "https://www.monevo.com/terms"
const val CREDIT_CARD_SWITCHING_SOURCE_URL = "https://themoneycharity.org.uk/money-statistics"
