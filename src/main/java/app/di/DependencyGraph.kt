/*
 * Holds a logger, a concurrent map and two registries, each built with this graph. loadModules
 * runs each module through bindingRegistry (c, then its b items go into set e) and then through
 * scopeRegistry (its d items go into set b). It then hands set e to bindingRegistry.b and clears
 * it. At DEBUG that last step is timed through ClearAction and logged.
 */
package app.di

import java.util.concurrent.ConcurrentHashMap
import z7.fs0

class DependencyGraph {
    var logger: if_.c_2 = if_.a_2()
    private val resolvedBindings = ConcurrentHashMap<Any?, Any>()
    val scopeRegistry = mf.a_2(this)
    val bindingRegistry = fs0(this)


    fun loadModules(modules: List<jf.a_2>, allowOverride: Boolean) {
        bindingRegistry.load(modules, allowOverride)
        scopeRegistry.load(modules)

        if (logger.d(if_.b_2.DEBUG)) {
            logger.a("create eager instances ...")
            val time = f.a_2.d(ClearAction(this))
            logger.a("eager instances created in $time ms")
        } else {
            // These are the same steps as ClearAction, run without timing or logging.
            bindingRegistry.b(bindingRegistry.e as HashSet<Any?>)
            (bindingRegistry.e as HashSet<Any?>).clear()
        }
    }

    private fun fs0.load(modules: List<jf.a_2>, allowOverride: Boolean) {
        modules.forEach {
            c(it, allowOverride)
            (e as HashSet<Any?>).addAll(it.b)
        }
    }

    private fun mf.a_2.load(modules: List<jf.a_2>) = modules.forEach { registry ->
        b.addAll(registry.d)
    }
}
