package app.transfer;

import com.renterio.transfer.domain.models.TransferParticipant;
import com.renterio.transfer.domain.models.ValidityStatus;
import com.renterio.utilities.Amount;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public interface TransferValidator {

  Object validateTransfer(@NotNull Amount amount,
      @NotNull TransferParticipant senderParticipant,
      TransferParticipant recipientParticipant,
      @NotNull Continuation<? super ValidityStatus> cont);
}
