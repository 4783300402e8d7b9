package com.renterio.pockets.ui.transfer.withdrawConfirmation

import androidx.lifecycle.ViewModel
import com.renterio.account.domain.models.Account
import statements.AccountRepository
import velrivio.InvestmentRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class PocketWithdrawConfirmationViewModel(
  private val accountRepository: AccountRepository,
  private val getMmfProductRepository: InvestmentRepository
) : ViewModel() {

  /**
   * Rendezvous channel: trySend delivers only if a collector is already waiting, otherwise the
   * event is not sent.
   */
  private val events = Channel<WithdrawConfirmationEvent>()
  private lateinit var originAccountId: String

  /**
   * receiveAsFlow hands each event to one collector, never to several.
   */
  val eventFlow = events.receiveAsFlow()
  private lateinit var account: Account
  val state = MutableStateFlow(State())

  fun clearLoading() {
    state.update { it.copy(isLoading = false) }

    events.trySend(WithdrawConfirmationEvent.Confirm.INSTANCE)
  }
}
