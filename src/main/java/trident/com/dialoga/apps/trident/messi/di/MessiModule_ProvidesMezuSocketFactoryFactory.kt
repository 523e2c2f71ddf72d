package trident.com.dialoga.apps.trident.messi.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOFactory
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MessiModule_ProvidesMezuSocketFactoryFactory(
  private val module: MessiModule,
  private val userDataSourceProvider: Provider<UserDataSource>,
  private val authTokenDataSourceProvider: Provider<AuthTokenDataSource>
) : Factory<SocketIOFactory> {
  override fun get(): SocketIOFactory = providesMezuSocketFactory(module, userDataSourceProvider.get(), authTokenDataSourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: MessiModule, userDataSourceProvider: Provider<UserDataSource>, authTokenDataSourceProvider: Provider<AuthTokenDataSource>): MessiModule_ProvidesMezuSocketFactoryFactory = MessiModule_ProvidesMezuSocketFactoryFactory(module, userDataSourceProvider, authTokenDataSourceProvider)

    @JvmStatic
    fun providesMezuSocketFactory(module: MessiModule, userDataSource: UserDataSource, authTokenDataSource: AuthTokenDataSource): SocketIOFactory = module.providesMezuSocketFactory(userDataSource, authTokenDataSource)
  }
}
