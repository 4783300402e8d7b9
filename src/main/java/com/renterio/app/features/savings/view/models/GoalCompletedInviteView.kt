/*
 * Plain data holder for four strings: a user name, a pocket name, an emoji icon and a url.
 */
package com.renterio.app.features.savings.view.models

class GoalCompletedInviteView(
    val userName: String,
    val pocketName: String,
    val emojiIcon: String,
    val url: String
)
