/*
 * Describes one chat message as a Moshi JSON model and converts its parts to and from JSON
 * strings. Converters holds eight pairs of functions, each writing one part to a string and
 * reading it back. The MessageContent pair goes through MoshiHolder.create(), and the other seven
 * build a fresh adapter with buildMoshi(emptyList()) on each call, so no state is shared between
 * calls. Those seven readers log any failure through Logger2 and rethrow it wrapped in a plain
 * Exception.
 */
package com.renterio.chat.domain.models

import com.renterio.chat.data.local.MoshiHolder
import com.renterio.rest.utils.buildMoshi
import com.squareup.moshi.JsonClass
import java.io.IOException
import logging.Logger2

/**
 * The generated adapter needs every field present in the JSON, since none of them is nullable or
 * has a default.
 */
@JsonClass(generateAdapter = true)
data class Message(
    val direction: MessageDirection,
    val createdAt: String,
    val id: String,
    val messageType: MessageType,
    val messageContent: MessageContent,
) {
    class Converters {
        fun convertFromMessageContent(value: MessageContent): String {
            // Asks MoshiHolder.create() for its converter on every call rather than keeping one.
            return MoshiHolder.create().toJson(value)
        }

        @Throws(IOException::class)
        fun convertToMessageContent(value: String): MessageContent {
            // Unlike the readers below, nothing is caught here: a JSON null makes the !! throw
            // NullPointerException, and parse errors reach the caller unlogged.
            return MoshiHolder.create().fromJson(value)!!
        }

        fun convertFromMessageText(value: MessageText): String {
            // A new Moshi and adapter are built per call, so repeated conversions repeat that
            // setup.
            return buildMoshi(emptyList()).adapter(MessageText::class.java).toJson(value)
        }

        @Throws(IOException::class)
        fun convertToMessageText(value: String): MessageText {
            return try {
                // nullSafe() turns the JSON literal null into a Kotlin null, and the !! turns that
                // into NullPointerException, so the catch sees it like any parse error.
                buildMoshi(emptyList()).adapter(MessageText::class.java).nullSafe().fromJson(value)!!
            } catch (e: Exception) {
                Logger2.error(e)
                // Logs first, then rethrows, so the caller gets an Exception whose cause is the
                // original error.
                throw Exception(e)
            }
        }

        fun convertFromMessagePayload(value: MessagePayload): String {
            return buildMoshi(emptyList()).adapter(MessagePayload::class.java).toJson(value)
        }

        @Throws(IOException::class)
        fun convertToMessagePayload(value: String): MessagePayload {
            return try {
                // Same pattern as the MessageText reader: the string null logs a
                // NullPointerException and throws it wrapped.
                buildMoshi(emptyList()).adapter(MessagePayload::class.java).nullSafe().fromJson(value)!!
            } catch (e: Exception) {
                Logger2.error(e)
                throw Exception(e)
            }
        }

        fun convertFromMessagePostback(value: MessagePostback): String {
            return buildMoshi(emptyList()).adapter(MessagePostback::class.java).toJson(value)
        }

        @Throws(IOException::class)
        fun convertToMessagePostback(value: String): MessagePostback {
            return try {
                buildMoshi(emptyList()).adapter(MessagePostback::class.java).nullSafe().fromJson(value)!!
            } catch (e: Exception) {
                Logger2.error(e)
                throw Exception(e)
            }
        }

        fun convertFromMessageQuickReply(value: MessageQuickReply): String {
            return buildMoshi(emptyList()).adapter(MessageQuickReply::class.java).toJson(value)
        }

        @Throws(IOException::class)
        fun convertToMessageQuickReply(value: String): MessageQuickReply {
            return try {
                buildMoshi(emptyList()).adapter(MessageQuickReply::class.java).nullSafe().fromJson(value)!!
            } catch (e: Exception) {
                Logger2.error(e)
                throw Exception(e)
            }
        }

        fun convertFromMessageQuickReplies(value: MessageQuickReplies): String {
            return buildMoshi(emptyList()).adapter(MessageQuickReplies::class.java).toJson(value)
        }

        @Throws(IOException::class)
        fun convertToMessageQuickReplies(value: String): MessageQuickReplies {
            return try {
                // Reads a whole MessageQuickReplies value with its own adapter, separate from the
                // single MessageQuickReply pair above.
                buildMoshi(emptyList()).adapter(MessageQuickReplies::class.java).nullSafe().fromJson(value)!!
            } catch (e: Exception) {
                Logger2.error(e)
                throw Exception(e)
            }
        }

        fun convertFromMessageImage(value: MessageImage): String {
            return buildMoshi(emptyList()).adapter(MessageImage::class.java).toJson(value)
        }

        @Throws(IOException::class)
        fun convertToMessageImage(value: String): MessageImage {
            return try {
                buildMoshi(emptyList()).adapter(MessageImage::class.java).nullSafe().fromJson(value)!!
            } catch (e: Exception) {
                Logger2.error(e)
                throw Exception(e)
            }
        }

        fun convertFromMessageElement(value: MessageElement): String {
            return buildMoshi(emptyList()).adapter(MessageElement::class.java).toJson(value)
        }

        @Throws(IOException::class)
        fun convertToMessageElement(value: String): MessageElement {
            return try {
                // The last reader repeats the pattern, so a change to the error handling has to be
                // made in all seven.
                buildMoshi(emptyList()).adapter(MessageElement::class.java).nullSafe().fromJson(value)!!
            } catch (e: Exception) {
                Logger2.error(e)
                throw Exception(e)
            }
        }
    }
}
