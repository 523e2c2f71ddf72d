/*
 * Supplies the group member status data source. It resolves a user data source, a local contact
 * status data source and an in-memory group member status data source. The repository module
 * combines them into the single GroupMemberStatusDataSource that other code receives.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource

import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSourceLocalUserDecorator
import trident.com.dialoga.apps.trident.domain.im.InMemoryGroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactStatusDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource


/**
 * The in-memory source is taken as its concrete type, not the interface, so its own binding must
 * supply InMemoryGroupMemberStatusDataSource specifically.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesGroupMemberStatusDataSourceFactory(
  private val module: TridentRepositoryModule,
  private val userDataSourceProvider: Provider<UserDataSource>,
  private val localContactStatusDataSourceProvider: Provider<LocalContactStatusDataSource>,
  private val inMemoryGroupMemberStatusDataSourceProvider: Provider<InMemoryGroupMemberStatusDataSource>
) : Factory<GroupMemberStatusDataSource> {
  /**
   * Each call resolves all three providers again, user source first, and returns whatever the
   * module builds. Two calls mean two module calls.
   */
  override fun get(): GroupMemberStatusDataSource = providesGroupMemberStatusDataSource(module, userDataSourceProvider.get(), localContactStatusDataSourceProvider.get(), inMemoryGroupMemberStatusDataSourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, userDataSourceProvider: Provider<UserDataSource>, localContactStatusDataSourceProvider: Provider<LocalContactStatusDataSource>, inMemoryGroupMemberStatusDataSourceProvider: Provider<InMemoryGroupMemberStatusDataSource>): TridentRepositoryModule_ProvidesGroupMemberStatusDataSourceFactory = TridentRepositoryModule_ProvidesGroupMemberStatusDataSourceFactory(module, userDataSourceProvider, localContactStatusDataSourceProvider, inMemoryGroupMemberStatusDataSourceProvider)

    // Parameter order here must match the module's providesGroupMemberStatusDataSource, since
    // values are forwarded by position.
    @JvmStatic
    fun providesGroupMemberStatusDataSource(module: TridentRepositoryModule, userDataSource: UserDataSource, localContactStatusDataSource: LocalContactStatusDataSource, inMemoryGroupMemberStatusDataSource: InMemoryGroupMemberStatusDataSource): GroupMemberStatusDataSource = module.providesGroupMemberStatusDataSource(userDataSource, localContactStatusDataSource, inMemoryGroupMemberStatusDataSource)
  }
}
