package app.transfer;

import com.renterio.transfer.domain.models.DepositMethod;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

/**
 * Each method takes a continuation cont. getAvailableMethods delivers a List of DepositMethod
 * through it.
 */
public interface DepositMethodRepository {

  Object getAvailableMethods(
      @NotNull Continuation<? super List<? extends DepositMethod>> cont);

  Object getSelectedMethod(@NotNull Continuation<? super DepositMethod> cont);
}
