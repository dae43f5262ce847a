package app.di2

import org.koin.dsl.module

/**
 * Single entries are built once per container and reused, factory entries anew on each request;
 * instances are created on first get, so line order does not affect resolution.
 */
val appModule = module {
    single(definition = BloodPressureDaoDefinition)
    single(definition = ContextRepositoryDefinition)
    factory(definition = UtilityFactoryDefinition)
    factory(definition = ResourceFactoryDefinition)
    factory(definition = ResourcesDefinition)
    single(definition = ContextRepositoryModule)
    single(definition = RepositoryProvider)
    single(definition = CacheRepositoryProvider)
    single(definition = AlarmRepositoryProvider)
    single(definition = AlarmRepositoryDefinition)
    single(definition = BloodPressureRepositoryDefinition)
    single(definition = RepositoryBindingDefinition)
    single(definition = ChallengeRepositoryDefinition)
    single(definition = ChallengeRepositoryAltDefinition)
    single(definition = HistoryChallengeRepositoryDefinition)
    single(definition = BloodSugarConditionRepositoryDefinition)
    single(definition = BloodSugarRepositoryDefinition)
}
