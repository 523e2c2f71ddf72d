package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSourceLocalUserDecorator
import trident.com.dialoga.apps.trident.domain.im.InMemoryGroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactStatusDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

/**
 * Dagger factory that returns the decorator, not the in-memory source itself.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class TridentRepositoryModule_ProvidesGroupMemberStatusDataSourceFactory : Factory<GroupMemberStatusDataSourceLocalUserDecorator> {
  override fun `get`(): GroupMemberStatusDataSourceLocalUserDecorator =
      throw NullPointerException()

  public companion object {
    // The in-memory source is the wrapped instance and must be the first constructor argument,
    // although it is the last parameter here. The user and local contact status sources follow it.
    @JvmStatic
    public fun provideGroupMemberStatusDataSource(
      module: TridentRepositoryModule,
      userDataSource: UserDataSource,
      localContactStatusDataSource: LocalContactStatusDataSource,
      inMemoryGroupMemberStatusDataSource: InMemoryGroupMemberStatusDataSource,
    ): GroupMemberStatusDataSourceLocalUserDecorator = GroupMemberStatusDataSourceLocalUserDecorator(
      inMemoryGroupMemberStatusDataSource,
      userDataSource,
      localContactStatusDataSource,
    )
  }
}
