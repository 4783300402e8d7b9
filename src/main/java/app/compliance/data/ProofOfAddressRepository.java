/*
 * Declares one suspending query that yields either a Failure or the proof of address requirements.
 */
package app.compliance.data;

import com.renterio.compliance.domain.models.address.ProofOfAddressRequirements;
import com.renterio.core.Either;
import com.renterio.core.Failure;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ProofOfAddressRepository {

    Object getProofOfAddressRequirements(@NotNull Continuation<? super Either<? extends Failure, ProofOfAddressRequirements>> $completion);
}
