package app.context

/**
 * The graph exposes ContextRepositoryImpl under this type (RepositoryBindingDefinition).
 */
interface ContextRepository
