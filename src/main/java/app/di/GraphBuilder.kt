/*
 * Wraps one DependencyGraph and loads a module into it, with override on by default. At INFO the
 * load runs through LoadModulesAction under f.a_2.d, and the definition count and time are then
 * logged.
 */
package app.di

class GraphBuilder {

    val graph = DependencyGraph()
    var overrideEnabled = true

    fun withModules(modules: jf.a_2): GraphBuilder = apply {
        val list = listOf(modules)
        if (graph.logger.d(if_.b_2.INFO)) {
            val time = f.a_2.d(LoadModulesAction(this, list))
            val size = (graph.bindingRegistry.d as Map<*, *>).size
            graph.logger.c("loaded $size definitions - $time ms")
        } else {
            graph.loadModules(list, overrideEnabled)
        }
    }
}
