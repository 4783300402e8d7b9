/*
 * Gives Room one converter object whose methods turn the cashback models' list and value fields
 * into stored text and back. Each method delegates to a Converters instance of CashbackCategories
 * or CashbackRewards. Both DAOs make their own instance and call these methods directly when
 * binding and reading columns.
 */
package com.renterio.app.features.cashback.database

import androidx.room.TypeConverter
import com.renterio.app.features.cashback.model.CashbackCarousel
import com.renterio.app.features.cashback.model.CashbackCategories
import com.renterio.app.features.cashback.model.CashbackCategory
import com.renterio.app.features.cashback.model.CashbackRewards
import com.renterio.app.features.cashback.model.CashbackRewardsStatus
import com.renterio.app.features.cashback.model.Meta
import com.renterio.utilities.Amount

/**
 * The type converters that [CashbackDatabase] names: the stored categories' lists and the rewards'
 * amount, meta and status as JSON text, through the models' own Converters.
 */
class CashbackTypeConverter {
    /**
     * Category and carousel lists go through the categories' converter.
     */
    private val categories = CashbackCategories.Converters()
    /**
     * Amount, meta and status go through the rewards' converter.
     */
    private val rewards = CashbackRewards.Converters()

    @TypeConverter
    fun fromCashbackCategoryList(value: List<CashbackCategory>): String = categories.convertFromCashbackCategoryList(value)

    @TypeConverter
    fun toCashbackCategoryList(value: String): List<CashbackCategory> = categories.convertToCashbackCategoryList(value)

    /**
     * Takes a non-null list; the category DAO writes NULL itself when there is no carousel and
     * calls this only otherwise.
     */
    @TypeConverter
    fun fromCashbackCarouselList(value: List<CashbackCarousel>): String = categories.convertFromCashbackCarouselList(value)

    @TypeConverter
    fun toCashbackCarouselList(value: String): List<CashbackCarousel> = categories.convertToCashbackCarouselList(value)

    @TypeConverter
    fun fromAmount(value: Amount): String = rewards.convertFromAmount(value)

    @TypeConverter
    fun toAmount(value: String): Amount = rewards.convertToAmount(value)

    @TypeConverter
    fun fromMeta(value: Meta): String = rewards.convertFromMeta(value)

    @TypeConverter
    fun toMeta(value: String): Meta = rewards.convertToMeta(value)

    @TypeConverter
    fun fromCashbackRewardsStatus(value: CashbackRewardsStatus): String = rewards.convertFromCashbackRewardsStatus(value)

    @TypeConverter
    fun toCashbackRewardsStatus(value: String): CashbackRewardsStatus = rewards.convertToCashbackRewardsStatus(value)
}
