/*
 * Binds BackgroundStateObserver, even though its method names speak of a lifecycle listener. It
 * resolves a TridentEngine, a RemoteConfigProviderWrite and a LoggerApi, then lets
 * TridentRepositoryModule build the observer from them. The static create and provides methods
 * offer the same wiring without an instance.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata


import trident.com.dialoga.apps.trident.domain.TridentEngine
import trident.com.dialoga.apps.trident.domain.remoteConfig.RemoteConfigProviderWrite
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.observers.BackgroundStateObserver


/**
 * The Singleton scope is declared as metadata only; the class keeps no built observer between
 * calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesTridentLifecycleListenerFactory(
  private val module: TridentRepositoryModule,
  private val tridentEngineProvider: Provider<TridentEngine>,
  private val remoteConfigProviderProvider: Provider<RemoteConfigProviderWrite>,
  private val loggerApiProvider: Provider<LoggerApi>
) : Factory<BackgroundStateObserver> {
  /**
   * Resolution order is engine, remote config writer, then logger; an exception from any provider
   * stops the remaining ones and the module call.
   */
  override fun get(): BackgroundStateObserver = providesTridentLifecycleListener(module, tridentEngineProvider.get(), remoteConfigProviderProvider.get(), loggerApiProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, tridentEngineProvider: Provider<TridentEngine>, remoteConfigProviderProvider: Provider<RemoteConfigProviderWrite>, loggerApiProvider: Provider<LoggerApi>): TridentRepositoryModule_ProvidesTridentLifecycleListenerFactory = TridentRepositoryModule_ProvidesTridentLifecycleListenerFactory(module, tridentEngineProvider, remoteConfigProviderProvider, loggerApiProvider)

    // Static delegation taking resolved dependencies in the same order as the module method.
    @JvmStatic
    fun providesTridentLifecycleListener(module: TridentRepositoryModule, tridentEngine: TridentEngine, remoteConfigProvider: RemoteConfigProviderWrite, loggerApi: LoggerApi): BackgroundStateObserver = module.providesTridentLifecycleListener(tridentEngine, remoteConfigProvider, loggerApi)
  }
}
