package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.TridentEngine
import trident.com.dialoga.apps.trident.domain.useCases.logout.onLogout.OnLogoutExecutor
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.widget.WidgetRepository
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LogoutModuleBase_ProvidesOnLogoutExecutorFactory(
  private val module: LogoutModuleBase,
  private val tridentEngineProvider: Provider<TridentEngine>,
  private val widgetRepositoryProvider: Provider<WidgetRepository>,
  private val roomDatabaseProvider: Provider<RoomDatabase>,
  private val preferenceUtilsProvider: Provider<PreferenceUtils>,
  private val userDataSourceProvider: Provider<UserDataSource>
) : Factory<OnLogoutExecutor> {
  override fun get(): OnLogoutExecutor = providesOnLogoutExecutor(module, tridentEngineProvider.get(), widgetRepositoryProvider.get(), roomDatabaseProvider.get(), preferenceUtilsProvider.get(), userDataSourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: LogoutModuleBase, tridentEngineProvider: Provider<TridentEngine>, widgetRepositoryProvider: Provider<WidgetRepository>, roomDatabaseProvider: Provider<RoomDatabase>, preferenceUtilsProvider: Provider<PreferenceUtils>, userDataSourceProvider: Provider<UserDataSource>): LogoutModuleBase_ProvidesOnLogoutExecutorFactory = LogoutModuleBase_ProvidesOnLogoutExecutorFactory(module, tridentEngineProvider, widgetRepositoryProvider, roomDatabaseProvider, preferenceUtilsProvider, userDataSourceProvider)

    @JvmStatic
    fun providesOnLogoutExecutor(module: LogoutModuleBase, tridentEngine: TridentEngine, widgetRepository: WidgetRepository, roomDatabase: RoomDatabase, preferenceUtils: PreferenceUtils, userDataSource: UserDataSource): OnLogoutExecutor = module.providesOnLogoutExecutor(tridentEngine, widgetRepository, roomDatabase, preferenceUtils, userDataSource)
  }
}
