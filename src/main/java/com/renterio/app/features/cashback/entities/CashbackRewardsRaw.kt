package com.renterio.app.features.cashback.entities

import com.renterio.app.features.cashback.model.CashbackRewards
import com.renterio.app.features.cashback.model.Meta
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class CashbackRewardsRaw (
    private val id: String? =null,
    private val status: String? =null,
    private val amount: AmountRaw? =null,
    private val user_id: String? =null,
    private val provider: String ? =null,
    private val cashback_type: String? =null,
    private val meta: MetaRaw? =null,
) {
    companion object {
        fun empty(): CashbackRewardsRaw = CashbackRewardsRaw(
            String.empty(),
            String.empty(),
            AmountRaw.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            MetaRaw.empty(),
        )
    }

    /**
     * The status is parsed leniently, so a null or unknown server value becomes UNKNOWN rather
     * than throwing, a null amount becomes Amount.empty(), and a null meta becomes a default
     * Meta().
     */
    fun toCashbackRewards() = CashbackRewards(
        id = id.toSafeString(),
        status = CashbackRewardsStatusRaw.fromString(status).toCashbackRewardsStatus(),
        amount = amount?.toAmount() ?: Amount.empty(),
        userId = user_id.toSafeString(),
        provider = provider.toSafeString(),
        cashbackType = cashback_type.toSafeString(),
        meta = meta?.toMeta() ?: Meta()
    )
}
