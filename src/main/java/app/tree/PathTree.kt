/*
 * Builds a root Koin Scope over the given Koin instance, with qualifier "_" and id "_". The init
 * block follows the property declarations, so it runs after root exists. It records the root's
 * qualifier in nodes and stores the root in cache under its id, so each collection starts with
 * exactly one entry.
 */
package app.tree

import org.koin.core.Koin as DependencyGraph
import org.koin.core.qualifier.StringQualifier as PathSeparator
import org.koin.core.qualifier.Qualifier as ScopeKey
import org.koin.core.scope.Scope as PathNode
import java.util.concurrent.ConcurrentHashMap

class PathTree(val settings: DependencyGraph) {

    companion object {
        @JvmField
        val separator = PathSeparator("_")

        @JvmField
        val empty: PathTree? = null
    }

    val nodes: HashSet<ScopeKey> = HashSet<ScopeKey>()
    val root: PathNode = PathNode(
        scopeQualifier = separator,
        id = "_",
        isRoot = true,
        _koin = settings
    )

    /**
     * The cache is keyed by scope id, and the root sits under "_".
     */
    val cache: MutableMap<String, PathNode> = ConcurrentHashMap<String, PathNode>()

    init {
        nodes.add(root.scopeQualifier)
        cache[root.id] = root
    }
}
