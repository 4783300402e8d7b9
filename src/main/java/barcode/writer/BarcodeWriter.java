package barcode.writer;

import com.google.zxing.WriterException;

import java.util.EnumMap;

import matrix.BarcodeMatrix;

/**
 * This object renders a barcode as a {@link BarcodeMatrix}.
 */
public interface BarcodeWriter {

    /**
     * Encode a barcode.
     *
     * @param contents The contents to encode in the barcode
     * @param format   The barcode format to generate
     * @param hints    A map of encoding hints
     * @return {@link BarcodeMatrix} representing the encoded barcode
     * @throws WriterException if contents cannot be encoded in the given format
     */
    BarcodeMatrix encode(String contents,
                  BarcodeFormat format,
                  EnumMap hints) throws WriterException;
}
