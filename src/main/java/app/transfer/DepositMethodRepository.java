package app.transfer;

import com.renterio.transfer.domain.models.DepositMethod;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import Cu.a_2;

/**
 * Each method takes a continuation cont. fetchDepositMethods delivers a List of DepositMethod
 * through it.
 */
public interface DepositMethodRepository {

  Object fetchDepositMethods(
      @NotNull a_2<? super List<? extends DepositMethod>> cont);

  Enum getDepositMethodType(@NotNull a_2 cont);
}
