/*
 * Holds the home page data as one serializable record and supplies string converters for its
 * fields. Each field that is an object or a list has a pair of Converters methods. One method
 * writes the field to JSON text with Gson, and the other reads it back. The pairs are independent
 * of one another and can be called in any order.
 */
package com.renterio.app.features.home.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.app.features.banks.models.Link
import java.io.Serializable

/**
 * accountList is the only var and defaults to null, so it can be set after construction; id falls
 * back to "1" when none is given.
 */
data class HomePage(
    val errorBubble: ErrorBubble?,
    val investments: Investments,
    val links: List<Link>,
    val regularExpenses: List<HomeRegular>,
    val savings: Savings,
    val user: User,
    val externalAccountsSort: List<String>,
    var accountList: List<Account>? = null,
    val id: String = "1"
) : Serializable {

    /**
     * Each method creates a new Gson instance per call; a string is read back correctly only by
     * the reader paired with the writer that produced it.
     */
    class Converters {
        /**
         * Gson writes a null bubble as the JSON text null, and convertToErrorBubble turns that
         * text back into null.
         */
        fun convertFromErrorBubble(errorBubble: ErrorBubble?): String {
            return Gson().toJson(errorBubble)
        }

        fun convertToErrorBubble(value: String): ErrorBubble? {
            val listType = object : TypeToken<ErrorBubble>() {}.type
            return Gson().fromJson(value, listType)
        }

        fun convertFromInvestments(investments: Investments): String {
            return Gson().toJson(investments)
        }

        fun convertToInvestments(value: String): Investments {
            val listType = object : TypeToken<Investments>() {}.type
            return Gson().fromJson(value, listType)
        }

        fun convertFromLinkList(linkList: List<Link>): String {
            return Gson().toJson(linkList)
        }

        fun convertToLinkList(value: String): List<Link> {
            // The anonymous TypeToken subclass keeps the element type at runtime despite erasure,
            // so the list comes back holding Link objects rather than generic maps.
            val listType = object : TypeToken<List<Link>>() {}.type
            return Gson().fromJson(value, listType)
        }

        fun convertFromRegularExpenseList(regularExpenseList: List<HomeRegular>): String {
            return Gson().toJson(regularExpenseList)
        }

        fun convertToRegularExpenseList(value: String): List<HomeRegular> {
            val listType = object : TypeToken<List<HomeRegular>>() {}.type
            return Gson().fromJson(value, listType)
        }

        fun convertFromSavings(savings: Savings): String {
            return Gson().toJson(savings)
        }

        fun convertToSavings(value: String): Savings {
            val listType = object : TypeToken<Savings>() {}.type
            return Gson().fromJson(value, listType)
        }

        fun convertFromUser(user: User): String {
            return Gson().toJson(user)
        }

        fun convertToUser(value: String): User {
            val listType = object : TypeToken<User>() {}.type
            return Gson().fromJson(value, listType)
        }

        fun convertFromStringList(list: List<String>): String {
            return Gson().toJson(list)
        }

        fun convertToStringList(value: String): List<String> {
            val listType = object : TypeToken<List<String>>() {}.type
            return Gson().fromJson(value, listType)
        }

        fun convertFromAccountList(accountList: List<Account>?): String {
            return Gson().toJson(accountList)
        }

        /**
         * Unlike the other readers, this one accepts a null string and returns null without
         * calling Gson, which matches the nullable accountList.
         */
        fun convertToAccountList(value: String?): List<Account>? {
            val listType = object : TypeToken<List<Account>>() {}.type
            return value?.let {
                Gson().fromJson(it, listType)
            }
        }
    }
}
