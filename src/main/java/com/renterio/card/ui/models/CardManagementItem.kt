/*
 * Immutable, Serializable value describing one card management entry; groupType defaults to
 * REGULAR and isEnabled to true.
 */
package com.renterio.card.ui.models

import java.io.Serializable

data class CardManagementItem(

    val groupType: GroupType= GroupType.REGULAR,
    val action: CardAction,
    val title: Int,
    val description: Int,
    val icon:Int,
    val isEnabled:Boolean=true
):Serializable
