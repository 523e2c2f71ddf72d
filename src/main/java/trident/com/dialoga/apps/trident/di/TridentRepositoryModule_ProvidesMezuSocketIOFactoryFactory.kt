package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MezuSessionSocketFactory
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketFactory
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesMezuSocketIOFactoryFactory : Factory<Any> {
  override fun get(): Any = throw NullPointerException()
  companion object {
    // Each call builds a fresh SocketFactory inline instead of receiving one by injection. The
    // session factory therefore gets its own instance, along with the injected user and auth-token
    // sources.
    @JvmStatic
    fun providesMezuSocketIOFactory(
      `module`: TridentRepositoryModule,
      userDataSource: UserDataSource,
      authTokenDataSource: AuthTokenDataSource,
    ): MezuSessionSocketFactory = MezuSessionSocketFactory(SocketFactory(), userDataSource,
            authTokenDataSource)
  }
}
