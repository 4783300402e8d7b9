/*
 * Wraps one identifier as a stock, crypto or fund, and each kind copies it into the shared key.
 */
package news.article

sealed class Instrument(val key: String) {
    data class Stock(val symbol: String) : Instrument(symbol)
    data class Crypto(val symbol: String) : Instrument(symbol)
    data class Fund(val productId: String) : Instrument(productId)
}
