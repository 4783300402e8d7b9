/*
 * Declares suspending operations, seen from Java as methods taking a Continuation and returning
 * Object, that read the bank statement request status or upload one document under a type string.
 * Each result is an Either of Failure or a value.
 */
package app.compliance.data;

import com.renterio.compliance.domain.models.bankStatementRequest.BankStatementRequestStatusResponse;
import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.upload_file.domain.models.DocumentData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface BankStatementRepository {

    Object getStatus(@NotNull Continuation<? super Either<? extends Failure, BankStatementRequestStatusResponse>> $completion);

    Object uploadDocument(@NotNull String type, @NotNull DocumentData document, @NotNull Continuation<? super Either<? extends Failure, Unit>> $completion);
}
