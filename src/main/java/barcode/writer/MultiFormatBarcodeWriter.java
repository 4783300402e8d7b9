/*
 * Dispatches an encode request to a format-specific writer chosen by a switch on the requested
 * format, and returns that writer's matrix unchanged. A new writer instance is created on every
 * call, so no writer state is shared between calls. Formats without a case are rejected with
 * IllegalArgumentException before any encoding happens.
 */
package barcode.writer;

import aztec.AztecWriter;

import com.google.zxing.WriterException;

import datamatrix.DataMatrixWriter;

import linear.CodabarWriter;
import linear.Code128Writer;
import linear.Code39Writer;
import linear.Code93Writer;
import linear.Ean13Writer;
import linear.Ean8Writer;
import linear.ItfWriter;
import linear.UpcAWriter;
import linear.UpcEWriter;

import java.util.EnumMap;

import matrix.BarcodeMatrix;

import pdf417.Pdf417Writer;

import qrcode.QrCodeWriter;

public final class MultiFormatBarcodeWriter implements BarcodeWriter {

    @Override
    public BarcodeMatrix encode(String contents,
                      BarcodeFormat format,
                      EnumMap hints) throws WriterException {
        // Every case that does not throw assigns this, so it is always set before the final encode
        // call.
        BarcodeWriter writer;
        switch (format) {
            case AZTEC:
                writer = new AztecWriter();
                break;
            case CODABAR:
                writer = new CodabarWriter();
                break;
            case CODE_39:
                writer = new Code39Writer();
                break;
            case CODE_93:
                writer = new Code93Writer();
                break;
            case CODE_128:
                writer = new Code128Writer();
                break;
            case DATA_MATRIX:
                writer = new DataMatrixWriter();
                break;
            case EAN_8:
                writer = new Ean8Writer();
                break;
            case EAN_13:
                writer = new Ean13Writer();
                break;
            case ITF:
                writer = new ItfWriter();
                break;
            case PDF_417:
                writer = new Pdf417Writer();
                break;
            case QR_CODE:
                writer = new QrCodeWriter();
                break;
            case UPC_A:
                writer = new UpcAWriter();
                break;
            case UPC_E:
                writer = new UpcEWriter();
                break;
            default:
                // Any format constant not matched above reaches here; a null format instead throws
                // NullPointerException from the switch itself.
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        // The same format and hints are passed on, and any WriterException from the chosen writer
        // propagates to the caller.
        return writer.encode(contents, format, hints);
    }
}
