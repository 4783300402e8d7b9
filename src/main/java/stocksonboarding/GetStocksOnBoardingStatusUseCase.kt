package stocksonboarding

import com.renterio.sharedprefs.SharedPrefsRepository

/**
 * Where the user's stocks onboarding stands: the status the user overview last saved under
 * "stocks_on_boarding_status" (SaveFeatureStatuses), read from [preferences] by its callers; blank
 * when the overview never gave one.
 */
class GetStocksOnBoardingStatusUseCase(val preferences: SharedPrefsRepository)
