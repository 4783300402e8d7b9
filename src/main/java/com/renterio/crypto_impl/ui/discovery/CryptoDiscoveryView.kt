package com.renterio.crypto_impl.ui.discovery

import androidx.annotation.StringRes
import com.renterio.crypto.domain.models.CryptoCoin
import resources.R

interface CryptoDiscoveryView {

  sealed class State {

    /**
     * Loading and Empty share this parent, so both placeholders can be matched as one type, apart
     * from ErrorState.
     */
    sealed class PlaceholderState : State() {
      object LoadingState : PlaceholderState()

      object EmptyState : PlaceholderState()
    }

    data class DiscoverState(
      val coins: List<CryptoCoin>,
      val disclaimer: Disclaimer
    ) : State()

    object ErrorState : State()

    /**
     * Hold disclaimers for Crypto Discovery screen
     *
     * @param textResource a main disclaimer text resource
     * @param clickableTextResource a text resource for the clickable part in a main disclaimer
     */
    enum class Disclaimer(
      @StringRes val textResource: Int,
      @StringRes val clickableTextResource: Int
    ) {
      /**
       * Both entries share one clickable text resource; only the main text differs.
       */
      GENERIC(
        textResource = R.string.crypto_discoveryDisclaimer,
        clickableTextResource = R.string.crypto_discoveryDisclaimer_placeholder
      ),
      BELGIUM(
        textResource = R.string.crypto_discoveryDisclaimerBelgium,
        clickableTextResource = R.string.crypto_discoveryDisclaimer_placeholder
      )
    }
  }
}
