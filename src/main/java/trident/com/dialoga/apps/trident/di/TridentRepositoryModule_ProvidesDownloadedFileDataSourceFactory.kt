package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesDownloadedFileDataSourceFactory(
  private val module: TridentRepositoryModule,
  private val roomDatabaseProvider: Provider<RoomDatabase>
) : Factory<DownloadedFileDataSource> {
  override fun get(): DownloadedFileDataSource = providesDownloadedFileDataSource(module, roomDatabaseProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, roomDatabaseProvider: Provider<RoomDatabase>): TridentRepositoryModule_ProvidesDownloadedFileDataSourceFactory = TridentRepositoryModule_ProvidesDownloadedFileDataSourceFactory(module, roomDatabaseProvider)

    @JvmStatic
    fun providesDownloadedFileDataSource(module: TridentRepositoryModule, roomDatabase: RoomDatabase): DownloadedFileDataSource = module.providesDownloadedFileDataSource(roomDatabase)
  }
}
