package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomInMemoryDatabase

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesRoomInMemoryDatabaseFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>
) : Factory<RoomInMemoryDatabase> {
  override fun get(): RoomInMemoryDatabase = providesRoomInMemoryDatabase(module, contextProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>): TridentRepositoryModule_ProvidesRoomInMemoryDatabaseFactory = TridentRepositoryModule_ProvidesRoomInMemoryDatabaseFactory(module, contextProvider)

    @JvmStatic
    fun providesRoomInMemoryDatabase(module: TridentRepositoryModule, context: Context): RoomInMemoryDatabase = module.providesRoomInMemoryDatabase(context)
  }
}
