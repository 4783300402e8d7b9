package com.renterio.upload_file

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.upload_file.domain.models.FileType
import com.renterio.upload_file.domain.models.FileUploadConfiguration

/**
 * File upload operations, each giving either a Failure or its result. uploadFileWithConfiguration
 * takes a configuration of the type that uploadFileOfType yields.
 */
interface FileUploadRepository {
    suspend fun fetchUploadConfiguration(id: String, path: String): Either<Failure, FileUploadConfiguration>

    suspend fun uploadFile(path: String): Either<Failure, Any>

    suspend fun uploadFileOfType(fileType: FileType, path: String): Either<Failure, FileUploadConfiguration>

    suspend fun uploadFileWithConfiguration(fileUploadConfiguration: FileUploadConfiguration, path: String): Either<Failure, Unit>
}
