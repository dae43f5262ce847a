/*
 * Passes the registry's e set to b, then empties that set.
 */
package app.di

class ClearAction(val loader: DependencyGraph) : () -> Unit {
    override fun invoke() {
        loader.bindingRegistry.apply {
            b(e as HashSet<Any?>)
            (e as HashSet<Any?>).clear()
        }
    }
}
