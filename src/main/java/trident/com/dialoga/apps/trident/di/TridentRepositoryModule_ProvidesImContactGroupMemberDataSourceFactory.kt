package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.im.ImContactGroupMemberDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesImContactGroupMemberDataSourceFactory(
  private val module: TridentRepositoryModule,
  private val roomDatabaseProvider: Provider<RoomDatabase>
) : Factory<ImContactGroupMemberDataSource> {
  override fun get(): ImContactGroupMemberDataSource = providesImContactGroupMemberDataSource(module, roomDatabaseProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, roomDatabaseProvider: Provider<RoomDatabase>): TridentRepositoryModule_ProvidesImContactGroupMemberDataSourceFactory = TridentRepositoryModule_ProvidesImContactGroupMemberDataSourceFactory(module, roomDatabaseProvider)

    @JvmStatic
    fun providesImContactGroupMemberDataSource(module: TridentRepositoryModule, roomDatabase: RoomDatabase): ImContactGroupMemberDataSource = module.providesImContactGroupMemberDataSource(roomDatabase)
  }
}
