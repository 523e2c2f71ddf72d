package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.TridentEngine
import trident.com.dialoga.apps.trident.domain.remoteConfig.RemoteConfigProviderWrite
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.observers.BackgroundStateObserver

/**
 * Provides the lifecycle listener binding as a BackgroundStateObserver.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class TridentRepositoryModule_ProvidesTridentLifecycleListenerFactory : Factory<Any> {
    override fun get(): Any = throw NullPointerException()

    public companion object {
        // Takes the write side of remote config (RemoteConfigProviderWrite) along with the engine
        // and logger. The constructor order is engine, config, then logger.
        @JvmStatic
        public fun provideTridentLifecycleListener(
            module: TridentRepositoryModule,
            tridentEngine: TridentEngine,
            remoteConfigProvider: RemoteConfigProviderWrite,
            loggerApi: LoggerApi,
        ): BackgroundStateObserver =
            BackgroundStateObserver(tridentEngine,
                remoteConfigProvider, loggerApi)
    }
}
