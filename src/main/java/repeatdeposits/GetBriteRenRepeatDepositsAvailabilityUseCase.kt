package repeatdeposits

/** Whether the cash ISA offers repeat deposits: a BriteRenRepeatDepositsAvailability. */
interface GetBriteRenRepeatDepositsAvailabilityUseCase {
    suspend fun map(): Enum<*>
}
