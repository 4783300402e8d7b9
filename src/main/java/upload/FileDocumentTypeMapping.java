/*
 * Builds, once at class load, an int array indexed by FileDocumentType ordinal that gives five
 * listed constants the values 1 to 5; every other slot stays 0.
 */
package upload;

import com.renterio.upload_file.domain.models.FileDocumentType;

// Lookup table from FileDocumentType ordinals to switch case indices.
public final class FileDocumentTypeMapping {
    public static final int[] $SwitchMap$com$plum$upload_file$domain$models$FileDocumentType;

    static {
        int[] ordinals = new int[FileDocumentType.values().length];
        // Each assignment is guarded on its own, so a constant absent at run time raises
        // NoSuchFieldError, which is caught. That slot stays 0 while the others are still set.
        try {
            ordinals[FileDocumentType.ADDRESS_PROOF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FileDocumentType.SIGNATURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FileDocumentType.NAME_CHANGE_PROOF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FileDocumentType.AVATAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FileDocumentType.BANK_STATEMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$upload_file$domain$models$FileDocumentType = ordinals;
    }
}
