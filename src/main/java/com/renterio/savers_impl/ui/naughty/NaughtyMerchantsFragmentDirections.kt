package com.renterio.savers_impl.ui.naughty

/**
 * Holds no navigation actions; the private constructor blocks instantiation.
 */
class NaughtyMerchantsFragmentDirections private constructor() {
  companion object
}
