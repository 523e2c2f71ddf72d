package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.SocketEventMessageCreator
import trident.com.dialoga.apps.trident.logger.LoggerApi

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesSocketEventMessageCreatorFactory : Factory<Any?> {
  override fun get(): Any {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providesSocketEventMessageCreator(module: TridentRepositoryModule,
        loggerApi: LoggerApi): SocketEventMessageCreator {
      // The creator needs only the logger. Every call builds a new one, and the module argument is
      // not read.
      return SocketEventMessageCreator(loggerApi)
    }
  }
}
