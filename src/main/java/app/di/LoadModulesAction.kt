/*
 * Calls loadModules with the builder's override flag as it stands when invoked.
 */
package app.di

class LoadModulesAction(val graph: GraphBuilder, val modules: List<jf.a_2>) : () -> Unit {
    override fun invoke() {
        graph.graph.loadModules(modules, graph.overrideEnabled)
    }
}
