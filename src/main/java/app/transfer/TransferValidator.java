package app.transfer;

import com.renterio.transfer.domain.models.TransferParticipant;
import com.renterio.transfer.domain.models.ValidityStatus;
import com.renterio.utilities.Amount;

import org.jetbrains.annotations.NotNull;

import Cu.a_2;

public interface TransferValidator {

  Object validateTransfer(@NotNull Amount amount,
      @NotNull TransferParticipant senderParticipant,
      TransferParticipant recipientParticipant,
      @NotNull a_2<? super ValidityStatus> cont);
}
