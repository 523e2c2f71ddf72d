package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.auth.AuthTokenCacheStore
import trident.com.dialoga.apps.trident.domain.useCases.logout.afterLogout.AfterLogoutExecutor

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LogoutModuleBase_ProvidesAfterLogoutExecutorFactory(
  private val module: LogoutModuleBase,
  private val authTokenCacheStoreProvider: Provider<AuthTokenCacheStore>
) : Factory<AfterLogoutExecutor> {
  override fun get(): AfterLogoutExecutor = providesAfterLogoutExecutor(module, authTokenCacheStoreProvider.get())

  companion object {
    @JvmStatic
    fun create(module: LogoutModuleBase, authTokenCacheStoreProvider: Provider<AuthTokenCacheStore>): LogoutModuleBase_ProvidesAfterLogoutExecutorFactory = LogoutModuleBase_ProvidesAfterLogoutExecutorFactory(module, authTokenCacheStoreProvider)

    @JvmStatic
    fun providesAfterLogoutExecutor(module: LogoutModuleBase, authTokenCacheStore: AuthTokenCacheStore): AfterLogoutExecutor = module.providesAfterLogoutExecutor(authTokenCacheStore)
  }
}
