package com.renterio.upload_file;

import Eu.c_2;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.upload_file.domain.models.FileType;
import com.renterio.upload_file.domain.models.FileUploadConfiguration;

import org.jetbrains.annotations.NotNull;

/**
 * File upload operations. The first two deliver either a Failure or a result through their last
 * argument. uploadFileWithConfiguration takes a configuration of the type that
 * fetchUploadConfiguration yields.
 */
public interface FileUploadRepository {
    Object fetchUploadConfiguration(@NotNull String id, @NotNull String path, @NotNull Cu.a_2<? super Either<? extends Failure, FileUploadConfiguration>> continuation);

    Object uploadFile(@NotNull String path, @NotNull Cu.a_2<? super Either<? extends Failure, ? extends Object>> continuation);

    Object uploadFileOfType(@NotNull FileType fileType, @NotNull String path, @NotNull c_2 continuation);

    Object uploadFileWithConfiguration(@NotNull FileUploadConfiguration fileUploadConfiguration, @NotNull String path, @NotNull c_2 continuation);
}
