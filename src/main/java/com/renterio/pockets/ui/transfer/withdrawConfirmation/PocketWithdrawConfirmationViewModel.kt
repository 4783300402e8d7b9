package com.renterio.pockets.ui.transfer.withdrawConfirmation

import androidx.lifecycle.ViewModel
import com.renterio.account.domain.models.Account
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getRightOrNull
import statements.AccountRepository
import velrivio.InvestmentRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class PocketWithdrawConfirmationViewModel(
  val accountRepository: AccountRepository,
  val mmfProductRepository: InvestmentRepository
) : ViewModel() {

  /**
   * Rendezvous channel: trySend delivers only if a collector is already waiting, otherwise the
   * event is not sent.
   */
  val events = Channel<WithdrawConfirmationEvent>()
  lateinit var originAccountId: String

  /**
   * receiveAsFlow hands each event to one collector, never to several.
   */
  val eventFlow = events.receiveAsFlow()
  var account: Account? = null
  val state = MutableStateFlow(State())

  fun clearLoading() {
    state.update { it.copy(isLoading = false) }

    events.trySend(WithdrawConfirmationEvent.Confirm.INSTANCE)
  }

  /**
   * The pocket the money leaves when the user agrees to move it to the primary pocket: the
   * origin of the navigation arguments, null until the screen has set it.
   */
  val destinationAccountId: String?
    get() = if (::originAccountId.isInitialized) originAccountId else null

  fun showAccountLoading() {
    state.update { it.copy(isLoading = true) }
  }

  /** The account of one lookup result; a failure ends loading (onSingleAccountError) and gives null. */
  fun mapSingleAccount(result: Either<Failure, Account>): Account? {
    val account = result.getRightOrNull()
    if (account == null) onSingleAccountError()
    return account
  }

  fun handleSingleAccount(account: Account) {
    applySingleAccount(account)
  }
}
