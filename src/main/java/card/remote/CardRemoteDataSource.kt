package card.remote

import com.renterio.card.data.remote.raw.CardRaw
import com.renterio.card.data.remote.raw.CardResponseRaw
import com.renterio.rest.utils.BaseNetworkRequest

class CardRemoteDataSource(
    val service: CardService
) : BaseNetworkRequest() {

     /**
      * The default response wraps a CardRaw with an empty id. The transform passes the response
      * through unchanged.
      */
     suspend fun updateCard(id: String, card: CardRaw) =
        onNetworkRequest(
            request = service.updateCardDetails(id, card),
            default = CardResponseRaw(card = CardRaw(id = "")),
            transform = { it.toDomain() },
        )

}
