package app.compliance.data;

import com.renterio.upload_file.domain.models.FileDocumentType;
import com.renterio.upload_file.domain.models.FileType;

import org.jetbrains.annotations.NotNull;

public interface UploadedFile {
    @NotNull
    UploadedFile withUploadId(@NotNull String uploadId);

    @NotNull
    FileType getFileType();

    String getUri();

    @NotNull
    FileDocumentType getDocumentType();

    @NotNull
    String getMimeType();
}
