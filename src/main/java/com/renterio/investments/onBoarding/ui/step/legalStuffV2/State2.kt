/*
 * Holds the legal step screen's state: its text, links, acceptance flag, loading flag and error,
 * plus callbacks for link clicks, acceptance changes and confirmation. The defaults give an empty,
 * idle, unaccepted screen with no-op callbacks.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffV2

data class State2(
    val info: InfoItems? = null,
    val title: String = "",
    val links: Links = Links(),
    val signature: String = "",
    val error: ErrorMessage? = null,
    val isLoading: Boolean = false,
    val isAcceptedByUser: Boolean = false,
    val onLinkClicked: (LinkView) -> Unit = {},
    val onAcceptedByUserChange: (Boolean) -> Unit = {},
    val onConfirm: () -> Unit = {},
) {
    // The output is labelled State, not State2.
    override fun toString(): String =
        "State(info=" + info + ", title=" + title + ", links=" + links + ", signature=" + signature + ", error=" + error +
            ", isLoading=" + isLoading + ", isAcceptedByUser=" + isAcceptedByUser + ", onLinkClicked=" + onLinkClicked +
            ", onAcceptedByUserChange=" + onAcceptedByUserChange + ", onConfirm=" + onConfirm + ")"
}
