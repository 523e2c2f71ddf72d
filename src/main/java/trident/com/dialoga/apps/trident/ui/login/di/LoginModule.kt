/*
 * Tells Hilt how to build each login dependency for the app-wide singleton component. The four
 * HTTP login APIs share the injected HttpClient and Gson and differ only in the path appended to
 * LOGIN_API. The socket login is built on SocketIOVoiceController, and both disclaimer data
 * sources wrap the same injected SharedPreferences. No provider has a scope annotation, so Hilt
 * calls the method again and builds a fresh instance for each injection. HttpClient, Gson, Moshi,
 * SharedPreferences and SocketIOVoiceController must be bound elsewhere in the graph, or Hilt
 * fails at build time.
 */
package trident.com.dialoga.apps.trident.ui.login.di

import trident.com.dialoga.apps.trident.domain.disclaimer.DisclaimerBeforeLogin
import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.ktor.client.HttpClient
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOVoiceController
import trident.com.dialoga.apps.trident.domain.disclaimer.OkHttpClientRemoteDisclaimerDataSource
import trident.com.dialoga.apps.trident.domain.disclaimer.RemoteDisclaimerDataSource
import trident.com.dialoga.apps.trident.ui.login.data.local.moshi.MoshiAppleSignInJsonDecoder
import trident.com.dialoga.apps.trident.ui.login.data.local.sharedPreferences.SharedPreferencesDisclaimerAcceptStateDataSource
import trident.com.dialoga.apps.trident.ui.login.data.local.sharedPreferences.SharedPreferencesLocalDisclaimerDataSource
import trident.com.dialoga.apps.trident.ui.login.data.remote.apple.AppleSignInJWTDecoderDecorator
import trident.com.dialoga.apps.trident.ui.login.data.remote.apple.OAuthAppleSignInClient
import trident.com.dialoga.apps.trident.ui.login.data.remote.fcm.FCMPushTokenDataSource
import trident.com.dialoga.apps.trident.ui.login.data.remote.google.GoogleSignInClient
import trident.com.dialoga.apps.trident.ui.login.data.remote.ktor.KtorAppleLoginAPI
import trident.com.dialoga.apps.trident.ui.login.data.remote.ktor.KtorGoogleLoginAPI
import trident.com.dialoga.apps.trident.ui.login.data.remote.ktor.KtorMailLoginAPI
import trident.com.dialoga.apps.trident.ui.login.data.remote.ktor.KtorMicrosoftLoginAPI
import trident.com.dialoga.apps.trident.ui.login.data.remote.messi.MessiSocketLoginAPI
import trident.com.dialoga.apps.trident.ui.login.domain.api.AppleLoginAPI
import trident.com.dialoga.apps.trident.ui.login.domain.api.GoogleLoginAPI
import trident.com.dialoga.apps.trident.ui.login.domain.api.MailLoginAPI
import trident.com.dialoga.apps.trident.ui.login.domain.api.MicrosoftLoginAPI
import trident.com.dialoga.apps.trident.ui.login.domain.api.SocketLoginAPI
import trident.com.dialoga.apps.trident.ui.login.domain.datasource.DisclaimerAcceptStateDataSource
import trident.com.dialoga.apps.trident.ui.login.domain.datasource.LocalDisclaimerDataSource
import trident.com.dialoga.apps.trident.ui.login.domain.datasource.PushTokenDataSource
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.AppleSignInJsonDecoder
import trident.com.dialoga.apps.trident.comms.ServerAddress

@Module
@InstallIn(SingletonComponent::class)
class LoginModule {

    /**
     * The endpoint is LOGIN_API followed by "/mail". The Google, Microsoft and Apple providers
     * below follow the same pattern, so changing LOGIN_API moves all four endpoints together.
     */
    @Provides
    fun providesMailLoginAPI(client: HttpClient, gson: Gson): MailLoginAPI =
        KtorMailLoginAPI("$LOGIN_API/mail", client, gson)

    @Provides
    fun providesGoogleLoginAPI(client: HttpClient, gson: Gson): GoogleLoginAPI =
        KtorGoogleLoginAPI("$LOGIN_API/google", client, gson)

    @Provides
    fun providesMicrosoftLoginAPI(client: HttpClient, gson: Gson): MicrosoftLoginAPI =
        KtorMicrosoftLoginAPI("$LOGIN_API/microsoft", client, gson)

    @Provides
    fun providesAppleLoginAPI(client: HttpClient, gson: Gson): AppleLoginAPI =
        KtorAppleLoginAPI("$LOGIN_API/apple", client, gson)

    /**
     * Unlike the other login APIs, this one gets no URL, HttpClient or Gson. It is built only from
     * the injected SocketIOVoiceController.
     */
    @Provides
    fun providesSocketLoginAPI(socketIOVoiceController: SocketIOVoiceController): SocketLoginAPI =
        MessiSocketLoginAPI(socketIOVoiceController)

    /**
     * FirebaseMessaging.getInstance() returns the messaging instance of the default Firebase app,
     * so Firebase must be initialized before this provider runs.
     */
    @Provides
    fun providesPushTokenDataSource(): PushTokenDataSource =
        FCMPushTokenDataSource(FirebaseMessaging.getInstance())

    /**
     * Callers get the decorator, which wraps the Moshi-based decoder built from the injected
     * Moshi. Calls reach the decorator before the inner decoder.
     */
    @Provides
    fun providesAppleSignInJsonDecoder(moshi: Moshi): AppleSignInJsonDecoder =
        AppleSignInJWTDecoderDecorator(MoshiAppleSignInJsonDecoder(moshi))

    @Provides
    fun providesOAuthAppleSignInClient(): OAuthAppleSignInClient = OAuthAppleSignInClient()

    /**
     * The application context is passed rather than an Activity, so the client holds no Activity
     * through this argument.
     */
    @Provides
    fun providesGoogleSignInClient(@ApplicationContext context: Context): GoogleSignInClient =
        GoogleSignInClient(context)

    @Provides
    fun providesLocalDisclaimerDataSource(sharedPreferences: SharedPreferences): LocalDisclaimerDataSource =
        SharedPreferencesLocalDisclaimerDataSource(sharedPreferences)

    /**
     * Uses the same SharedPreferences as the disclaimer text source above, so the text and the
     * accepted flag live in one store.
     */
    @Provides
    fun providesDisclaimerAcceptStateDataSource(sharedPreferences: SharedPreferences): DisclaimerAcceptStateDataSource =
        SharedPreferencesDisclaimerAcceptStateDataSource(sharedPreferences)

    /**
     * This provider and the next use no-argument constructors, so nothing from the graph reaches
     * these objects.
     */
    @Provides
    fun providesDisclaimerDataSource(): RemoteDisclaimerDataSource = OkHttpClientRemoteDisclaimerDataSource()

    @Provides
    fun providesDisclaimerBeforeLogin(): DisclaimerBeforeLogin = DisclaimerBeforeLogin()

    /**
     * LOGIN_API is computed once, when the companion is first loaded, so every provider sees the
     * same base value.
     */
    companion object {
        /** The login endpoints; the host stays a placeholder until the servers are set up. */
        private val LOGIN_API = ServerAddress.url("https://api.example/auth/trident/login")
    }
}
