/*
 * Provides the SocketEventMessageCreator, which the module builds from a LoggerApi only. get()
 * fetches the logger and delegates to TridentRepositoryModule.providesSocketEventMessageCreator.
 * The SocketMezuPresenceController factory in this package takes this binding as one of its
 * inputs.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata


import trident.com.dialoga.apps.trident.comms.sockets.SocketEventMessageCreator
import trident.com.dialoga.apps.trident.logger.LoggerApi

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesSocketEventMessageCreatorFactory(
  private val module: TridentRepositoryModule,
  private val loggerApiProvider: Provider<LoggerApi>
) : Factory<SocketEventMessageCreator> {
  /**
   * Nothing is cached here; a single creator per graph comes from the Singleton scope recorded on
   * the class.
   */
  override fun get(): SocketEventMessageCreator = providesSocketEventMessageCreator(module, loggerApiProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, loggerApiProvider: Provider<LoggerApi>): TridentRepositoryModule_ProvidesSocketEventMessageCreatorFactory = TridentRepositoryModule_ProvidesSocketEventMessageCreatorFactory(module, loggerApiProvider)

    @JvmStatic
    fun providesSocketEventMessageCreator(module: TridentRepositoryModule, loggerApi: LoggerApi): SocketEventMessageCreator = module.providesSocketEventMessageCreator(loggerApi)
  }
}
