package trident.com.dialoga.apps.trident.di

import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesRoomDatabaseFactory : Factory<Any?> {
  override fun get(): Any {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providesRoomDatabase(
      module: TridentRepositoryModule,
      context: Context,
      preferenceUtils: PreferenceUtils
    ): RoomDatabase {
      // PreferenceUtils is a constructor dependency, so it must be providable before a
      // RoomDatabase can be built.
      return RoomDatabase(context, preferenceUtils)
    }
  }
}
