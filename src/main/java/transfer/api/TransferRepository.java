/*
 * Contract for money-movement calls written as Kotlin suspend functions. Each call returns its
 * value or the suspension marker, and the result is wrapped in an Either of a Failure or the
 * value. Deposits, withdrawals, pocket-to-pocket transfers, earliest-date lookups and payment
 * method limits all share this shape.
 */
package transfer.api;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.transfer.domain.models.PaymentMethodLimit;
import com.renterio.transfer.ui.models.WithdrawDepositMode;
import com.renterio.transfer_impl.domain.model.Deposit;
import com.renterio.transfer_impl.domain.model.DepositResponse;
import com.renterio.transfer_impl.domain.model.InterPocketTransfer;
import com.renterio.transfer_impl.domain.model.TransferResponse;
import com.renterio.transfer_impl.domain.model.Withdrawal;

import kotlin.coroutines.Continuation;

import java.time.LocalDate;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TransferRepository {
    public Object deposit(@NotNull Deposit deposit, @NotNull Continuation<? super Either<? extends Failure, DepositResponse>> continuation);

    public Object fetchEarliestDate(@NotNull String paymentMethodRef, String pocketId, @NotNull WithdrawDepositMode mode, @NotNull Continuation<? super Either<? extends Failure, LocalDate>> continuation);

    public Object fetchPaymentMethodLimits(@NotNull Continuation<? super Either<? extends Failure, ? extends List<? extends PaymentMethodLimit>>> continuation);

    /**
     * submitWithdrawal and withdraw take the same Withdrawal type and yield the same
     * TransferResponse type.
     */
    public Object submitWithdrawal(@NotNull Withdrawal withdrawal, @NotNull Continuation<? super Either<? extends Failure, TransferResponse>> continuation);

    public Object transferBetweenPockets(@NotNull InterPocketTransfer interPocketTransfer, @NotNull Continuation<? super Either<? extends Failure, TransferResponse>> continuation);

    public Object withdraw(@NotNull Withdrawal withdrawal, @NotNull Continuation<? super Either<? extends Failure, TransferResponse>> continuation);
}
