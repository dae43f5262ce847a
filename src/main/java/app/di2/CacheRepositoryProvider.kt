/*
 * Registers one CacheRepository singleton, built from the Android Context that Koin provides.
 */
package app.di2

import android.content.Context
import app.cache.CacheRepository
import org.koin.dsl.module

val cacheRepositoryModule = module {
    single { CacheRepository(get<Context>()) }
}
