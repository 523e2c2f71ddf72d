/*
 * Provides the RoomDatabase instance, built by the module from an application Context and
 * PreferenceUtils. Because PreferenceUtils is itself a graph binding, resolving the database also
 * resolves PreferenceUtils and, through it, that binding's own Context, LoggerApi and Preferences
 * inputs.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context


import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesRoomDatabaseFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>,
  private val preferenceUtilsProvider: Provider<PreferenceUtils>
) : Factory<RoomDatabase> {
  /**
   * The Context is fetched before PreferenceUtils, and the module method runs only after both
   * resolve without throwing.
   */
  override fun get(): RoomDatabase = providesRoomDatabase(module, contextProvider.get(), preferenceUtilsProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>, preferenceUtilsProvider: Provider<PreferenceUtils>): TridentRepositoryModule_ProvidesRoomDatabaseFactory = TridentRepositoryModule_ProvidesRoomDatabaseFactory(module, contextProvider, preferenceUtilsProvider)

    @JvmStatic
    fun providesRoomDatabase(module: TridentRepositoryModule, context: Context, preferenceUtils: PreferenceUtils): RoomDatabase = module.providesRoomDatabase(context, preferenceUtils)
  }
}
