/*
 * Moves watchlists from the network into the local cache, and from the cache into the domain. The
 * two mapRaw methods turn raw assets and watchlists into entities, and mapToDomain later rebuilds
 * a Watchlist from one stored entity plus its asset rows. Price parsing and colour defaults are
 * applied on the way in, so entities hold plain numbers and a colour. The object keeps no state,
 * so each result depends only on its arguments.
 */
package mappers

import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.investments_api.models.InvestmentAssetIcon
import com.renterio.utilities.Amount
import com.renterio.watchlist.domain.models.Watchlist
import com.renterio.watchlist.domain.models.WatchlistColor
import com.renterio.watchlist.domain.models.WatchlistIcon
import com.renterio.watchlist_impl.data.local.entities.WatchlistAssetEntity
import com.renterio.watchlist_impl.data.local.entities.WatchlistEntity
import com.renterio.watchlist_impl.data.remote.raw.WatchlistAssetRaw
import com.renterio.watchlist_impl.data.remote.raw.WatchlistRaw
import java.util.Currency
import tiers.toAssetTier

/**
 * Maps watchlists between the network's raw form, the local database entities and the domain.
 */
object WatchlistMapper {

    /** A raw asset as its cached row; the price strings are parsed, an unparsable one reads as 0. */
    fun mapRawToEntity(raw: WatchlistAssetRaw): WatchlistAssetEntity = WatchlistAssetEntity(
        symbol = raw.symbol,
        name = raw.name,
        logoUrl = raw.logo,
        tier = raw.tier.toAssetTier(),
        priceAmount = raw.price.amount.toDoubleOrNull() ?: 0.0,
        priceCurrency = raw.price.currency,
        priceChangePercentage = raw.price.change.percentage.toDoubleOrNull() ?: 0.0
    )

    /** A missing background colour is stored as the brand colour. */
    fun mapRawToWatchlistEntity(raw: WatchlistRaw): WatchlistEntity = WatchlistEntity(
        watchlistId = raw.id,
        name = raw.name,
        emojiIcon = raw.emoji,
        iconBackgroundColour = raw.emoji_background_color?.toWatchlistColor() ?: WatchlistColor.BRAND_FADE,
        contentCount = raw.number_of_items
    )

    /**
     * The assets come in as a separate list rather than from the entity, and their order is kept.
     * An empty list gives a watchlist with no assets, while contentCount still shows the stored
     * count.
     */
    fun mapToDomain(entity: WatchlistEntity, assets: List<WatchlistAssetEntity>): Watchlist = Watchlist(
        id = entity.watchlistId,
        name = entity.name,
        icon = WatchlistIcon(entity.emojiIcon, entity.iconBackgroundColour),
        contentCount = entity.contentCount,
        assets = assets.map { mapEntityToAsset(it) }
    )

    /**
     * priceCurrency was stored as raw text without a check, so an unknown code fails here in
     * Currency.getInstance, not when the row was cached.
     */
    fun mapEntityToAsset(entity: WatchlistAssetEntity): InvestmentAsset = InvestmentAsset(
        icon = InvestmentAssetIcon(url = entity.logoUrl, tier = entity.tier),
        name = entity.name,
        symbol = entity.symbol,
        price = Amount(entity.priceAmount, Currency.getInstance(entity.priceCurrency)),
        performance = entity.priceChangePercentage
    )
}
