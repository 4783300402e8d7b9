package app.cardactivation

import android.os.Bundle
import androidx.navigation.NavDirections

class CardActivationActions private constructor() {
    /**
     * @param cardId (required) this is the cardId that will be activated
     */
    data class GlobalActionToCardActivation(
        val cardId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.global_action_to_card_activation

        override val arguments: Bundle
            get() = Bundle().apply {
                // The "card_id" key is how the destination reads the argument; cardId is non-null,
                // so the key is always set.
                putString("card_id", cardId)
            }
    }

    companion object
}
