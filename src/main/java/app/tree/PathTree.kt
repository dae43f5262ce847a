package app.tree

import app.di.DependencyGraph
import app.keys.PathSeparator
import app.keys.ScopeKey
import app.node.PathNode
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
        qualifier = separator,
        name = "_",
        hasParent = true,
        settings = settings
    )

    val cache: MutableMap<String, PathNode> = ConcurrentHashMap<String, PathNode>()

    /**
     * The root goes into both nodes and cache at construction, so neither collection is empty
     * afterwards.
     */
    init {
        nodes.add(root.qualifier)
        cache[root.name] = root
    }
}
