/*
 * Builds MezuSessionSocketFactory instances for dependency injection by taking a UserDataSource
 * and an AuthTokenDataSource from their providers and passing both to
 * TridentRepositoryModule.providesMezuSocketIOFactory. create stores the providers once, and each
 * later get() resolves them and calls the static provides method, which makes the only call into
 * the module.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata


import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MezuSessionSocketFactory
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketFactory
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

/**
 * The scope metadata records the binding as Singleton, but this class keeps no instance, so every
 * get() runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesMezuSocketIOFactoryFactory(
  private val module: TridentRepositoryModule,
  private val userDataSourceProvider: Provider<UserDataSource>,
  private val authTokenDataSourceProvider: Provider<AuthTokenDataSource>
) : Factory<MezuSessionSocketFactory> {
  override fun get(): MezuSessionSocketFactory = providesMezuSocketIOFactory(module, userDataSourceProvider.get(), authTokenDataSourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, userDataSourceProvider: Provider<UserDataSource>, authTokenDataSourceProvider: Provider<AuthTokenDataSource>): TridentRepositoryModule_ProvidesMezuSocketIOFactoryFactory = TridentRepositoryModule_ProvidesMezuSocketIOFactoryFactory(module, userDataSourceProvider, authTokenDataSourceProvider)

    // Takes already-resolved arguments, so code that holds the instances can skip the providers.
    @JvmStatic
    fun providesMezuSocketIOFactory(module: TridentRepositoryModule, userDataSource: UserDataSource, authTokenDataSource: AuthTokenDataSource): MezuSessionSocketFactory = module.providesMezuSocketIOFactory(userDataSource, authTokenDataSource)
  }
}
