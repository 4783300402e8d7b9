package session

/**
 * The user's locally stored data that a logout wipes (implemented by
 * com.renterio.youraccount_impl.usecase.ClearDataBasesUseCase).
 */
interface SessionStore {
    /** Clears every store; false when one of them failed. */
    suspend fun clearAllData(): Boolean
}
