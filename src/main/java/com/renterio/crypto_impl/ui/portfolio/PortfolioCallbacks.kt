/*
 * Turns each Either result into a single view model call. A splitting instance registers two child
 * instances on the Either, and whichever side is present hands its value to the matching view
 * model method.
 */
package com.renterio.crypto_impl.ui.portfolio

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.crypto.domain.models.CryptoPerformance
import com.renterio.crypto.domain.models.CryptoPortfolioOverview

// 0 and 1 split the performance and overview results; 2 to 5 pass each side on to the view model.
class PortfolioCallbacks(
    private val owner: PortfolioViewModel,
    private val switchId: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (switchId) {
            0 -> { p1 as Either<*, *>
                p1.onRight(PortfolioCallbacks(owner, 4))
                p1.onLeft(PortfolioCallbacks(owner, 5))
            }
            1 -> { p1 as Either<*, *>
                p1.onRight(PortfolioCallbacks(owner, 2))
                p1.onLeft(PortfolioCallbacks(owner, 3))
            }
            2 -> { p1 as CryptoPortfolioOverview
                owner.updateOverview(p1)
            }
            3 -> { p1 as Failure
                owner.onOverviewFailed(p1)
            }
            // Each branch assumes its payload has the matching type, and a mismatched value throws
            // ClassCastException at the cast. The list element type is not checked, so a wrong
            // element fails later. Any switchId above 4 takes the else branch, which treats the
            // value as a performance failure.
            4 -> { p1 as List<CryptoPerformance>
                owner.onPerformanceLoaded(p1)
            }
            else -> { p1 as Failure
                owner.onPerformanceFailed(p1)
            }
        }
    }
}
