/*
 * Binds InformationSource to the same InformationRepositoryImpl singleton, so both lookups return
 * one object.
 */
package app.di2

import app.data.InformationRepositoryImpl
import app.data.InformationSource
import org.koin.dsl.module

val repositoryModule = module {
    single<InformationSource> { get<InformationRepositoryImpl>() }
}
