/*
 * Non-instantiable class whose only member is an empty companion object.
 */
package com.renterio.pockets.ui.conversion.getRewarded

class GetRewardedNavArgsHolder private constructor() {
    companion object
}
