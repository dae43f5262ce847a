/*
 * Registers InformationRepositoryImpl as a singleton under its concrete type, built from the
 * Context.
 */
package app.di2

import android.content.Context
import app.data.InformationRepositoryImpl
import org.koin.dsl.module

val contextRepositoryModule = module {
    single { InformationRepositoryImpl(get<Context>()) }
}
