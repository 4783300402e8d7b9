package app.navigation.api

/** Where a flow was opened from, by the name analytics gives it (e.g. com.renterio.vrp.ui.navigation.IntroSource). */
interface NavigationSource {
    val source: String
}
