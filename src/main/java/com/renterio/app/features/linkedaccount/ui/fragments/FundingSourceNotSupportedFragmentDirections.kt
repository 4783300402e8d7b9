/*
 * Offers no navigation actions; the private constructor blocks instances, leaving only an empty
 * companion.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

class FundingSourceNotSupportedFragmentDirections private constructor() {
  companion object
}
