/*
 * Hilt module that builds the on-logout and after-logout executors as composites over fixed step
 * lists. The on-logout list holds five steps, each built here around one injected collaborator, in
 * the order engine, widget store, database, preferences, user. The TridentEngine for the reset
 * step comes from the unscoped FlavourModule provider, so it is a new SocketUtils, and creating it
 * has already set the Mezu delegates again. Neither provider here is scoped, so each injection
 * creates new composites and steps.
 */
package trident.com.dialoga.apps.trident.di

import trident.com.dialoga.apps.trident.domain.TridentEngine
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenCacheStore
import trident.com.dialoga.apps.trident.domain.useCases.logout.afterLogout.AfterLogoutComposite
import trident.com.dialoga.apps.trident.domain.useCases.logout.afterLogout.AfterLogoutExecutor
import trident.com.dialoga.apps.trident.domain.useCases.logout.afterLogout.ClearTokenCacheAfterLogout
import trident.com.dialoga.apps.trident.domain.useCases.logout.onLogout.ClearDataBaseOnLogout
import trident.com.dialoga.apps.trident.domain.useCases.logout.onLogout.ClearPreferencesOnLogout
import trident.com.dialoga.apps.trident.domain.useCases.logout.onLogout.ClearUserOnLogout
import trident.com.dialoga.apps.trident.domain.useCases.logout.onLogout.ClearWidgetInMemoryDataBaseOnLogout
import trident.com.dialoga.apps.trident.domain.useCases.logout.onLogout.OnLogoutComposite
import trident.com.dialoga.apps.trident.domain.useCases.logout.onLogout.OnLogoutExecutor
import trident.com.dialoga.apps.trident.domain.useCases.logout.onLogout.ResetTridentEngineOnLogout
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.widget.WidgetRepository
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.utils.PreferenceUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The steps around the logout itself: what runs on logout once the sockets are closed, and after.
 */
@Module
@InstallIn(SingletonComponent::class)
class LogoutModuleBase {

    /** Once the sockets are closed: stop the engine, then clear widgets, database, preferences, user. */
    @Provides
    fun providesOnLogoutExecutor(
        tridentEngine: TridentEngine,
        widgetRepository: WidgetRepository,
        roomDatabase: RoomDatabase,
        preferenceUtils: PreferenceUtils,
        userDataSource: UserDataSource,
    ): OnLogoutExecutor =
        OnLogoutComposite(listOf(ResetTridentEngineOnLogout(tridentEngine), ClearWidgetInMemoryDataBaseOnLogout(widgetRepository),
            ClearDataBaseOnLogout(roomDatabase), ClearPreferencesOnLogout(preferenceUtils), ClearUserOnLogout(userDataSource)))

    /**
     * This list has one step, ClearTokenCacheAfterLogout, built around the injected
     * AuthTokenCacheStore; further after-logout steps go in the same list.
     */
    @Provides
    fun providesAfterLogoutExecutor(
        authTokenCacheStore: AuthTokenCacheStore,
    ): AfterLogoutExecutor =
        AfterLogoutComposite(listOf(ClearTokenCacheAfterLogout(authTokenCacheStore)))
}
