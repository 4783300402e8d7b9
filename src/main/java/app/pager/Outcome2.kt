/*
 * A sealed outcome type whose single Error branch has one case, NoNetwork.
 */
package app.pager

sealed class Outcome2 {
    sealed class Error : Outcome2() {
        object NoNetwork : Error()
    }
}
