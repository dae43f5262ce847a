package app.di2

import app.context.ContextRepository
import app.context.ContextRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Exposes the registered implementation under its interface type.
val RepositoryBindingDefinition: Scope.(ParametersHolder) -> ContextRepository = {
    get<ContextRepositoryImpl>()
}
