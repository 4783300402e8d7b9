/*
 * Stores one investment portfolio as a Room row and turns its list and stats fields to and from
 * JSON text columns through Moshi type converters. Writing uses a raw List adapter. Reading first
 * tries an adapter built for the exact element type. If that raises JsonDataException, it retries
 * with a raw adapter and accepts the result only when every element already has the expected
 * class. Each failure is logged at debug level with Timber and rethrown. With the default id of
 * "1", every portfolio built without an explicit id gets the same primary key.
 */
package com.renterio.dorvavio.common.domain.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.renterio.rest.utils.buildMoshi
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import timber.log.Timber

/**
 * The table name comes from the shared constant, so queries elsewhere can use the same name.
 */
@Entity(tableName = INVESTMENT_PORTFOLIO_TABLE_NAME)
data class InvestmentPortfolio(
    val accounts: List<Account>,
    val investments: List<Investment>,
    val stats: InvestmentPortfolioStats,
    val investmentStatus: InvestmentStatus,
    @PrimaryKey
    val id: String = "1",
) {

    /**
     * Room calls these converters when it writes or reads the accounts, investments and stats
     * columns; each pair must round-trip the same JSON shape.
     */
    class Converters {
        @TypeConverter
        fun convertFromInvestmentList(investments: List<Investment>): String {
            // The raw List adapter writes each element by its runtime class, because the declared
            // element type is erased.
            return buildMoshi(emptyList()).adapter(List::class.java).toJson(investments)
        }

        @TypeConverter
        @Suppress("UNCHECKED_CAST")
        fun convertToInvestmentList(value: String): List<Investment> {
            return try {
                // Building List<Investment> explicitly makes Moshi parse each element into
                // Investment instead of into maps.
                val type = Types.newParameterizedType(List::class.java, Investment::class.java)
                val moshi = buildMoshi(emptyList())
                // nullSafe makes the JSON text "null" parse to null, and the elvis below then
                // turns that null into a JsonDataException.
                val adapter = moshi.adapter<Any>(type, Util.NO_ANNOTATIONS, null).nullSafe()
                // The cast is unchecked because of erasure; only a null result fails here and
                // takes the retry branch.
                adapter.fromJson(value) as? List<Investment>
                    ?: throw JsonDataException("Failed to deserialize to List")
            } catch (e: JsonDataException) {
                Timber.d(e)
                // Retry with an untyped list adapter
                val fallback = try {
                    // The untyped retry yields whatever Moshi's default object adapter produces;
                    // for "null", `!!` throws, and that exception is logged and passed to the
                    // caller.
                    buildMoshi(emptyList()).adapter(List::class.java).nullSafe().fromJson(value)!!
                } catch (e1: Exception) {
                    Timber.d(e1)
                    throw e1
                }
                // Any element of another class, such as a map, rethrows the original typed error;
                // an empty array passes and returns an empty list.
                if (fallback.any { it !is Investment }) throw e
                fallback as List<Investment>
            } catch (e: Exception) {
                Timber.d(e)
                throw e
            }
        }

        @TypeConverter
        fun convertFromAccountList(accounts: List<Account>): String {
            // Mirrors the investment converters for accounts, with the same typed attempt, raw
            // retry and element class check.
            return buildMoshi(emptyList()).adapter(List::class.java).toJson(accounts)
        }

        @TypeConverter
        @Suppress("UNCHECKED_CAST")
        fun convertToAccountList(value: String): List<Account> {
            return try {
                val type = Types.newParameterizedType(List::class.java, Account::class.java)
                val moshi = buildMoshi(emptyList())
                val adapter = moshi.adapter<Any>(type, Util.NO_ANNOTATIONS, null).nullSafe()
                adapter.fromJson(value) as? List<Account>
                    ?: throw JsonDataException("Failed to deserialize to List")
            } catch (e: JsonDataException) {
                Timber.d(e)
                // Retry with an untyped list adapter
                val fallback = try {
                    buildMoshi(emptyList()).adapter(List::class.java).nullSafe().fromJson(value)!!
                } catch (e1: Exception) {
                    Timber.d(e1)
                    throw e1
                }
                // A JSON array containing any non-Account value fails with the original typed
                // exception.
                if (fallback.any { it !is Account }) throw e
                fallback as List<Account>
            } catch (e: Exception) {
                Timber.d(e)
                throw e
            }
        }

        @TypeConverter
        fun convertFromInvestmentPortfolioStats(type: InvestmentPortfolioStats): String {
            return buildMoshi(emptyList()).adapter(InvestmentPortfolioStats::class.java).toJson(type)
        }

        @TypeConverter
        fun convertToInvestmentPortfolioStats(value: String): InvestmentPortfolioStats {
            return try {
                // The JSON text "null" parses to null, so `!!` throws and the catch logs and
                // rethrows it.
                buildMoshi(emptyList()).adapter(InvestmentPortfolioStats::class.java).nullSafe()
                    .fromJson(value)!!
            } catch (e: Exception) {
                Timber.d(e)
                throw e
            }
        }
    }
}
