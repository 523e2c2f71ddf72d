package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.remoteConfig.FetchRemoteConfig
import trident.com.dialoga.apps.trident.domain.remoteConfig.RemoteConfigProviderRead

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RemoteConfigModule_ProvidesFetchRemoteConfigFactory(
  private val module: RemoteConfigModule,
  private val remoteConfigProviderReadProvider: Provider<RemoteConfigProviderRead>
) : Factory<FetchRemoteConfig> {
  override fun get(): FetchRemoteConfig = providesFetchRemoteConfig(module, remoteConfigProviderReadProvider.get())

  companion object {
    @JvmStatic
    fun create(module: RemoteConfigModule, remoteConfigProviderReadProvider: Provider<RemoteConfigProviderRead>): RemoteConfigModule_ProvidesFetchRemoteConfigFactory = RemoteConfigModule_ProvidesFetchRemoteConfigFactory(module, remoteConfigProviderReadProvider)

    @JvmStatic
    fun providesFetchRemoteConfig(module: RemoteConfigModule, remoteConfigProviderRead: RemoteConfigProviderRead): FetchRemoteConfig = module.providesFetchRemoteConfig(remoteConfigProviderRead)
  }
}
