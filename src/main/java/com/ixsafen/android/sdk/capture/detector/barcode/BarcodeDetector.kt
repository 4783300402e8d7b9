/*
 * Scans camera frames for PDF417 barcodes with ML Kit and reports each outcome as a Single of
 * BarcodeValidationResult. Real-time frames are converted from YUV and others from JPEG. A
 * volatile flag lets only one real-time scan run at a time, so frames that arrive meanwhile get
 * the shared omitted result at once. Scan failures, thrown exceptions and empty or blank reads
 * also produce that omitted result instead of an error.
 */
package com.ixsafen.android.sdk.capture.detector.barcode

import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.ixsafen.android.sdk.capture.detector.helper.toInputImageFromJpeg
import com.ixsafen.android.sdk.capture.detector.helper.toInputImageFromYuv
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.utils.asSingle
import com.ixsafen.android.sdk.capture.validation.device.BarcodeValidationResult
import io.reactivex.Single
import io.reactivex.SingleEmitter

internal open class BarcodeDetector {

    @Volatile
    private var isRealtimeProcessingOngoing = false

    private val barcodeDetector by lazy { initializeBarcodeDetector() }

    private fun initializeBarcodeDetector(): BarcodeScanner {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_PDF417)
            .build()

        return BarcodeScanning.getClient(options)
    }

    /**
     * ML Kit listeners can fire after the subscriber has disposed, so in that case the emission is
     * skipped.
     */
    private fun SingleEmitter<BarcodeValidationResult>.onSuccessIfNotDisposed(result: BarcodeValidationResult) {
        if (!this.isDisposed) {
            this.onSuccess(result)
        }
    }

    /**
     * Joins the raw values of all barcodes in list order, so "AB" and "CD" give "ABCD". It keeps
     * the address state of the last barcode that carries a driver licence one. A blank join yields
     * the omitted result.
     */
    private fun List<Barcode>.toBarcodeResult() = if (this.isNotEmpty()) {
        var addressState: String? = null
        buildString {
            forEach {
                it.driverLicense?.addressState?.run { addressState = this }
                it.rawValue?.let { this.append(it) }
            }
        }.takeIf { it.isNotBlank() }
            ?.let { BarcodeValidationResult(it, addressState, true) }
            ?: OMITTED_FRAME_ANALYSE_RESULT
    } else {
        OMITTED_FRAME_ANALYSE_RESULT
    }

    @Synchronized
    fun detect(
        documentFrame: DocumentDetectionFrame,
        isRealtimeAnalysis: Boolean = true
    ): Single<BarcodeValidationResult> {
        if (isRealtimeProcessingOngoing && isRealtimeAnalysis) {
            return asSingle(OMITTED_FRAME_ANALYSE_RESULT)
        }
        return Single.create<BarcodeValidationResult> { emitter ->
            if (isRealtimeAnalysis) isRealtimeProcessingOngoing = true
            try {
                (if (isRealtimeAnalysis) {
                    documentFrame.toInputImageFromYuv()
                } else {
                    documentFrame.toInputImageFromJpeg()
                }).run {
                    barcodeDetector
                        .process(this)
                        .addOnCompleteListener {
                            // Runs on both success and failure, which frees the slot for the next
                            // real-time frame.
                            if (isRealtimeAnalysis) isRealtimeProcessingOngoing = false
                        }
                        .addOnSuccessListener {
                            emitter.onSuccessIfNotDisposed(it.toBarcodeResult())
                        }
                        .addOnFailureListener {
                            emitter.onSuccessIfNotDisposed(OMITTED_FRAME_ANALYSE_RESULT)
                        }
                }
            } catch (e: Exception) {
                // If conversion or process() throws synchronously, the completion listener never
                // runs, so the flag is cleared here.
                if (isRealtimeAnalysis) isRealtimeProcessingOngoing = false
                emitter.onSuccessIfNotDisposed(OMITTED_FRAME_ANALYSE_RESULT)
            }
        }
    }

    companion object {
        /**
         * Built with isSuccessful = true, so a skipped or unreadable frame is not reported as a
         * failure.
         */
        internal val OMITTED_FRAME_ANALYSE_RESULT =
            BarcodeValidationResult(isSuccessful = true)
    }

}
