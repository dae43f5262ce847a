/*
 * Keeps a dependency container's definition entries under string mappings. register adds an entry
 * under its mapping and replaces an existing one only when allowOverride is true. Otherwise it
 * throws DefinitionOverrideException, naming the existing entry's definition and the mapping.
 */
package registry

import org.koin.core.instance.InstanceFactory as DefinitionEntry
import org.koin.core.instance.SingleInstanceFactory as TypeEntry
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.qualifier.Qualifier

class FactoryRegistry(val debug: Boolean = false) {

    var types: HashSet<TypeEntry<*>> = HashSet()

    val factories = HashMap<String, DefinitionEntry<*>>()

    val modules = hashSetOf<Qualifier>()

    // A taken mapping may only be replaced when overriding is allowed
    fun register(mapping: String, factory: DefinitionEntry<*>, allowOverride: Boolean) {
        if (allowOverride || !factories.containsKey(mapping)) {
            factories[mapping] = factory
        } else {
            // The message names the new factory's definition, and the entry already stored stays
            // in place.
            throw DefinitionOverrideException("Already existing definition for ${factory.beanDefinition} at $mapping")
        }
    }
}
