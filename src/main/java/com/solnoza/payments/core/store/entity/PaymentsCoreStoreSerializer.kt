/*
 * Converts the PaymentsCoreStore protobuf message to and from bytes for an androidx DataStore.
 */
package com.solnoza.payments.core.store.entity

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.solnoza.payments.core.PaymentsCoreStore
import java.io.InputStream
import java.io.OutputStream

internal object PaymentsCoreStoreSerializer : Serializer<PaymentsCoreStore> {

    /**
     * DataStore falls back to this empty message when no data has been written yet.
     */
    override val defaultValue: PaymentsCoreStore = PaymentsCoreStore.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): PaymentsCoreStore {
        try {
            return PaymentsCoreStore.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Only protobuf parse failures become CorruptionException, which DataStore treats as
            // corrupt data; other exceptions pass through unchanged.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: PaymentsCoreStore, output: OutputStream) {
        // Writes the binary protobuf encoding and leaves the stream open.
        t.writeTo(output)
    }
}
