/*
 * Hilt module installed in SingletonComponent that wires the call-resume email feature. It builds
 * the Moshi-based send-email decoder, and passes it with the socket presence controller and logger
 * into MezuCallResumeAPI. It backs the two flag data sources with the SharedPreferences binding.
 * None of the provider methods is scoped, so Dagger creates a new instance for each injection
 * point.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.di

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.data.local.sharedpreferences.SharedPreferencesEmailFlagDataSource
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.data.local.sharedpreferences.SharedPreferencesRobotEnabledDataSource
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.data.remote.mezu.MezuCallResumeAPI
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.data.remote.mezu.MoshiSendEmailDecoder
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.api.CallResumeAPI
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.services.EmailFlagDataSource
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.services.RobotEnabledDataSource

@Module
@InstallIn(SingletonComponent::class)
class CallResumeModule {

    /**
     * Needs a Moshi binding reachable from SingletonComponent; without one the Hilt graph fails to
     * build.
     */
    @Provides
    fun providesMoshiSendEmailDecoder(moshi: Moshi): MoshiSendEmailDecoder = MoshiSendEmailDecoder(moshi)

    /**
     * Callers depend only on the CallResumeAPI interface, so the socket and decoder types stay out
     * of the use cases.
     */
    @Provides
    fun providesCallResumeAPI(
        connectionProtocol: SocketMezuPresenceController,
        moshiSendEmailDecoder: MoshiSendEmailDecoder,
        loggerApi: LoggerApi,
    ): CallResumeAPI = MezuCallResumeAPI(connectionProtocol, moshiSendEmailDecoder, loggerApi)

    /**
     * Both flag sources get the same SharedPreferences binding, so their stored values share one
     * preferences store.
     */
    @Provides
    fun providesEmailFlagDataSource(sharedPreferences: SharedPreferences): EmailFlagDataSource =
        SharedPreferencesEmailFlagDataSource(sharedPreferences)

    @Provides
    fun providesRobotEnabledDataSource(sharedPreferences: SharedPreferences): RobotEnabledDataSource =
        SharedPreferencesRobotEnabledDataSource(sharedPreferences)
}
