/*
 * Holds a target, a flag and a kind that is fixed by whichever constructor ran, and acts on them
 * when invoked. With a ProductFilter it formats the flag and the filter. With a
 * CreatePocketViewModel it writes the flag into the state's isGoalEnabled field.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import com.renterio.investments_api.domain.models.ProductFilter
import com.renterio.pockets.ui.create.CreateEditUiState
import com.renterio.pockets.ui.create.CreatePocketViewModel
import injection.StringFormatter

class ProductFilterAction : Function0<Any> {
    val target: Any
    val flag: Boolean
    val kind: Int
    override operator fun invoke(): Any {
        when (this.kind) {
            0 -> {
                return StringFormatter.format(this.flag, this.target as ProductFilter)
            }

            else -> {
                val v = this.target as CreatePocketViewModel
                // Retry until the flag is written atomically into the current state
                while (true) {
                    // compareAndSet succeeds only if the state is unchanged since it was read. If
                    // it fails, the loop rereads and copies the newer state, so concurrent changes
                    // to other fields are kept.
                    val value2 = v._state.value as CreateEditUiState
                    if (v._state.compareAndSet(value2, value2.copy(isGoalEnabled = this.flag))) {
                        return Unit
                    }
                }
            }
        }
    }

    constructor(target: CreatePocketViewModel, flag: Boolean) {
        // Kind 1 selects the view model branch, and the other constructor sets kind 0.
        this.kind = 1
        this.target = target
        this.flag = flag
    }

    constructor(flag: Boolean, target: ProductFilter) {
        this.kind = 0
        this.flag = flag
        this.target = target
    }
}
