package remoteconfig

/** The Remote Config holder that workers read tokens from. */
val remoteConfigHelper: RemoteConfigProvider
    get() = RemoteConfigProvider()

/** Initializers of the lazily created Remote Config holders. */
object RemoteConfigModule {
    object ModuleInitializer : () -> RemoteConfigModule {
        override fun invoke() = RemoteConfigModule
    }

    object ProviderInitializer : () -> RemoteConfigProvider {
        override fun invoke() = RemoteConfigProvider()
    }
}
