/*
 * Wraps a BarcodeResult and, when a Matrix is supplied, runs MatrixUtils over the result's
 * bounding box and points during construction.
 */
package app.vision.transform;

import detection.BarcodeResult;
import imaging.MatrixUtils;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.m_2;

public final class TransformedResult {
    public final BarcodeResult result;

    public TransformedResult(@NonNull BarcodeResult barcodeResult) {
        // Passes a null matrix, so both transform steps are skipped.
        this(barcodeResult, null);
    }

    public TransformedResult(@NonNull BarcodeResult barcodeResult, Matrix matrix) {
        m_2.i(barcodeResult);
        this.result = barcodeResult;
        Rect rect = barcodeResult.getBoundingBox();
        // A missing box or matrix skips only this step; the points are still checked below.
        if (rect != null && matrix != null) {
            MatrixUtils.transformRect(rect, matrix);
        }
        Point[] points = barcodeResult.getPoints();
        if (points == null || matrix == null) {
            return;
        }
        MatrixUtils.transformPoints(points, matrix);
    }
}
