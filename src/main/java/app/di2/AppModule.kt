/*
 * Assembles the main Koin module. Each single is created once and shared, while each factory
 * builds a new object on every request. A bind also registers a single under an interface, so
 * lookups of HealthDataStore, ChallengeSource or BloodSugarSource return that one shared object.
 */
package app.di2

import app.data.BloodSugarSource
import app.data.ChallengeSource
import app.data.HealthDataStore
import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

val appModule = module {
    single(definition = BloodPressureDaoDefinition)
    single(definition = ContextRepositoryDefinition) bind HealthDataStore::class
    factory(definition = UtilityFactoryDefinition)
    factory(definition = ResourceFactoryDefinition)
    factory(definition = ResourcesDefinition)
    // The definitions of these three modules are merged into this one, so loading appModule also
    // loads them.
    includes(contextRepositoryModule, repositoryModule, cacheRepositoryModule)
    single(definition = AlarmRepositoryDefinition)
    single(definition = BloodPressureRepositoryDefinition)
    single(definition = RepositoryBindingDefinition)
    single(definition = ChallengeRepositoryDefinition) bind ChallengeSource::class
    single(definition = HistoryChallengeRepositoryDefinition)
    single(definition = BloodSugarRepositoryDefinition) bind BloodSugarSource::class
    // The app's preferences file, which the view models that take plain SharedPreferences read.
    single<SharedPreferences> { androidContext().getSharedPreferences("SHARED_PREF_NAME", Context.MODE_PRIVATE) }
}

/**
 * The name MainApplication starts Koin with, like DatabaseModule.module and AdditionalModule.module.
 */
object AppModule {
    /**
     * The same module object as appModule, not a copy.
     */
    val module = appModule
}
