/*
 * Single suspend-style call whose result, delivered through the continuation, is an Either of a
 * Failure or BankTransferDetails.
 */
package transfer.api;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.transfer_impl.domain.model.BankTransferDetails;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface BankTransferDetailsRepository {
    public Object fetchBankTransferDetails(@NotNull Continuation<? super Either<? extends Failure, BankTransferDetails>> continuation);
}
