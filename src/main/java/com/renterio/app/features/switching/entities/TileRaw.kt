/*
 * Converts a nullable, snake_case lost-money tile payload into a LostMoneyTile model with no
 * nulls. Text fields pass through toSafeString, the nested amount, white-label provider and meta
 * payloads go through their own converters, and a missing system_created becomes false. empty()
 * fills every field and takes the nested parts from their own empty() factories.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.lostmoney.LostMoneyTile
import com.renterio.app.features.switching.models.lostmoney.Meta
import com.renterio.app.features.switching.models.lostmoney.WhiteLabelProvider
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString
import com.renterio.utilities.Amount

data class TileRaw(
    private val system_created: Boolean? = null,
    private val narrative_type: String? = null,
    private val amount: AmountRaw? = null,
    private val emoji: String? = null,
    private val remote_resource: String? = null,
    private val title: String? = null,
    private val resource: String? = null,
    private val tag: String? = null,
    private val amount_description: String? = null,
    private val description: String? = null,
    private val switch_type: String? = null,
    private val whitelabel_provider: WhiteLabelProviderRaw? = null,
    private val meta: MetaRaw? = null
) {

    /**
     * When a nested payload is null, its model comes from Amount(), WhiteLabelProvider() or Meta()
     * instead, so those constructors' defaults decide the result.
     */
    fun toLostMoneyTile() = LostMoneyTile(
        systemCreated = system_created ?: false,
        narrativeType = narrative_type.toSafeString(),
        amount = amount?.toAmount() ?: Amount(),
        emoji = emoji.toSafeString(),
        remoteResource = remote_resource.toSafeString(),
        title = title.toSafeString(),
        resource = resource.toSafeString(),
        tag = tag.toSafeString(),
        amountDescription = amount_description.toSafeString(),
        description = description.toSafeString(),
        whiteLabelProvider = whitelabel_provider?.toWhiteLabelProvider() ?: WhiteLabelProvider(),
        switchType = switch_type.toSafeString(),
        meta = meta?.toMeta() ?: Meta()
    )

    companion object {
        // Because its nested parts are non-null, mapping this tile runs the AmountRaw,
        // WhiteLabelProviderRaw and MetaRaw converters rather than the constructor fallbacks.
        fun empty() = TileRaw(
            system_created = false,
            narrative_type = String.empty(),
            amount = AmountRaw.empty(),
            emoji = String.empty(),
            remote_resource = String.empty(),
            title = String.empty(),
            resource = String.empty(),
            tag = String.empty(),
            amount_description = String.empty(),
            description = String.empty(),
            switch_type = String.empty(),
            whitelabel_provider = WhiteLabelProviderRaw.empty(),
            meta = MetaRaw.empty()
        )
    }
}
