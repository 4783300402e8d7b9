/*
 * Uploads a JPEG file as the user's avatar, then saves the uploaded file's id on the user profile.
 * The two steps chain through Either, so an upload failure is returned as it is and the profile is
 * left untouched.
 */
package com.renterio.youraccount_impl.usecase

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.upload_file.UploadFileUseCase
import com.renterio.upload_file.domain.models.FileDocumentType
import com.renterio.upload_file.domain.models.FileType
import com.renterio.user.domain.usecases.UserUpdateUseCase

class UpdateUserAvatarUseCase(
    private val userUpdateUseCase: UserUpdateUseCase,
    private val uploadFileUseCase: UploadFileUseCase
) {

    private suspend fun assignAvatarToUser(
        avatarID: String?
    ): Either<Failure, String> {
        val params = UserUpdateUseCase.MapParams(mapOf("avatar_id" to avatarID))
        return userUpdateUseCase.userRepository.updateUser(params.fields)
            .map { newAvatarURL: String -> newAvatarURL }
    }
    suspend operator fun invoke(filePath: String): Either<Failure, String> {
        // The local file is deleted once uploaded and storage cleanup is requested, so the caller
        // must not reuse filePath afterwards.
        val params = UploadFileUseCase.Params(
            fileDocumentType = FileDocumentType.AVATAR,
            fileType = FileType.AVATAR,
            mimeType = "image/jpeg",
            filePath = filePath,
            deleteFileOnceUploaded = true,
            doStorageCleanup = true
        )
        // The avatar id is the id of the first uploaded page, and first() throws if the response
        // has no pages.
        return when (val result = uploadFileUseCase(params)) {
            is Either.Right -> assignAvatarToUser(avatarID = result.value.pages.first().id)
            is Either.Left -> result
        }
    }
}
