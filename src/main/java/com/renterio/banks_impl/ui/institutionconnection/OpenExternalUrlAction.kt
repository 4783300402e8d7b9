/*
 * A connection screen action that carries a single URL string.
 */
package com.renterio.banks_impl.ui.institutionconnection

data class OpenExternalURL(val url: String) : InstitutionConnectionAction
