/*
 * Lists navigation destinations, each with its string route.
 */
package navigation2

enum class NavDestination(val route: String) {
    INFORMATION("information"),
    HOME("home"),
}
