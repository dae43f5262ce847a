package registry

import definition.DefinitionEntry
import definition.TypeEntry
import errors.throwDuplicateDefinition
import qualifier.Qualifier

class FactoryRegistry(val debug: Boolean = false) {

    var types: HashSet<TypeEntry<*>> = HashSet()

    val factories = HashMap<String, DefinitionEntry<*>>()

    val modules = hashSetOf<Qualifier>()

    // A taken mapping may only be replaced when overriding is allowed
    fun register(mapping: String, factory: DefinitionEntry<*>, allowOverride: Boolean) {
        // HashMap is unsynchronized, so registration must stay on one thread. With override, a
        // later factory silently replaces the earlier one.
        if (allowOverride || !factories.containsKey(mapping)) {
            factories[mapping] = factory
        } else {
            throwDuplicateDefinition(factory, mapping)
        }
    }
}
