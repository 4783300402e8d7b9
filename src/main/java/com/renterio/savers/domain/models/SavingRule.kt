/*
 * Models a saving rule with its schedule, pause state, mood, optional amount and config, plus
 * Converters that turn its enum, amount and config fields into JSON strings and back. Each
 * converter calls buildMoshi with an empty list and asks it for the field's adapter, and the
 * reading converters log any failure with Timber and then rethrow it. equals and hashCode use
 * every field except config, and welcomeSaver gives a default WELCOME rule.
 */
package com.renterio.savers.domain.models

import com.renterio.rest.utils.buildMoshi
import com.renterio.utilities.Amount
import timber.log.Timber

open class SavingRule(
    val wholeNumberRoundUp: Boolean,
    val pausedUntil: String,
    val type: SavingRuleType,
    val id: String,
    val createdAt: String,
    val mood: SavingRuleMood,
    val userEnabledAt: String,
    val paused: Boolean,
    val fixedAmount: Amount? = null,
    val monthDay: Int? = null,
    val weekDay: Int? = null,
    val weekDayOccurrence: String? = null,
    val frequency: String? = null,
    val config: SaverConfig? = null,
) {
    class Converters {
        /**
         * The adapter is made null-safe, so a JSON null yields null and the !! then throws; that
         * exception, like any parse error, is logged and rethrown rather than swallowed.
         */
        fun convertToSavingRuleType(value: String): SavingRuleType = try {
                buildMoshi(emptyList()).adapter(SavingRuleType::class.java).nullSafe().fromJson(value)!!
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }

        /**
         * Turns the enum back into the JSON text that convertToSavingRuleType reads.
         */
        fun convertFromSavingRuleType(type: SavingRuleType): String = buildMoshi(emptyList()).adapter(SavingRuleType::class.java).toJson(type)

        fun convertToSavingRuleMood(value: String): SavingRuleMood = try {
                buildMoshi(emptyList()).adapter(SavingRuleMood::class.java).nullSafe().fromJson(value)!!
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }

        fun convertFromSavingRuleMood(mood: SavingRuleMood): String = buildMoshi(emptyList()).adapter(SavingRuleMood::class.java).toJson(mood)

        /**
         * A null input returns null without any parsing, and a JSON null also returns null because
         * there is no !! here.
         */
        fun convertToFixedAmount(value: String?): Amount? = try {
                value?.run {
                    buildMoshi(emptyList()).adapter(Amount::class.java).nullSafe().fromJson(value)
                }
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }

        fun convertFromFixedAmount(fixedAmount: Amount?): String? = buildMoshi(emptyList()).adapter(Amount::class.java).toJson(fixedAmount)

        /**
         * Works like convertToFixedAmount: a null input or a JSON null gives null, and a parse
         * failure is logged and rethrown.
         */
        fun convertToConfig(value: String?): SaverConfig? = try {
                value?.run {
                    buildMoshi(emptyList()).adapter(SaverConfig::class.java).nullSafe().fromJson(value)
                }
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }

        fun convertFromConfig(config: SaverConfig?): String? = buildMoshi(emptyList()).adapter(SaverConfig::class.java).toJson(config)
    }

    /**
     * Equality needs the exact same runtime class, so a subclass instance never equals a plain
     * SavingRule. config is not compared, so rules that differ only in config count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SavingRule

        if (wholeNumberRoundUp != other.wholeNumberRoundUp) return false
        if (pausedUntil != other.pausedUntil) return false
        if (type != other.type) return false
        if (id != other.id) return false
        if (createdAt != other.createdAt) return false
        if (mood != other.mood) return false
        if (userEnabledAt != other.userEnabledAt) return false
        if (paused != other.paused) return false
        if (fixedAmount != other.fixedAmount) return false
        if (monthDay != other.monthDay) return false
        if (weekDay != other.weekDay) return false
        if (weekDayOccurrence != other.weekDayOccurrence) return false
        if (frequency != other.frequency) return false

        return true
    }

    /**
     * Mixes the same fields as equals with the usual multiply-by-31 step, so equal rules hash
     * alike; a null number or string adds 0.
     */
    override fun hashCode(): Int {
        var result = wholeNumberRoundUp.hashCode()
        result = 31 * result + pausedUntil.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + mood.hashCode()
        result = 31 * result + userEnabledAt.hashCode()
        result = 31 * result + paused.hashCode()
        result = 31 * result + (fixedAmount?.hashCode() ?: 0)
        // A null monthDay and a monthDay of 0 both add 0 here, which only makes their hashes
        // collide, because equals still tells them apart.
        result = 31 * result + (monthDay ?: 0)
        result = 31 * result + (weekDay ?: 0)
        result = 31 * result + (weekDayOccurrence?.hashCode() ?: 0)
        result = 31 * result + (frequency?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * The rule shown when the user has no welcome saver yet: type WELCOME with no id, the
         * default mood, not paused, and the empty strings toSavingRule gives to missing fields.
         */
        fun welcomeSaver(): SavingRule = SavingRule(
            wholeNumberRoundUp = false,
            pausedUntil = "",
            type = SavingRuleType.WELCOME,
            id = "",
            createdAt = "",
            mood = SavingRuleMood.NORMAL,
            userEnabledAt = "",
            paused = false,
        )
    }
}
