package app.resources

/**
 * Built fresh by ResourceFactoryDefinition; it takes no arguments and callers use only the instance.
 */
class ResourceHelper
