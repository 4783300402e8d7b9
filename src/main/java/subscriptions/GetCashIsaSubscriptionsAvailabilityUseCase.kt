package subscriptions

/** Whether the cash ISA offers its subscriptions: a BriteRenSubscriptionsAvailability. */
interface GetCashIsaSubscriptionsAvailabilityUseCase {
    suspend fun mapToEnum(): Enum<*>
}
