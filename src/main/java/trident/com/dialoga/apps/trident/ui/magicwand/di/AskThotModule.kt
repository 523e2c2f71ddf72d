/*
 * Hilt module, installed in the singleton component, that binds each Ask Thot chat domain
 * interface to a concrete class. Connection and JSON parsing come from bindings elsewhere in the
 * graph. The Moshi decoder built here is passed into the Mezu-backed API. Most bindings are scoped
 * singletons. The decoder, the message factory and the SharedPreferences availability source are
 * not scoped, so each injection gets a fresh instance.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.di

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.magicwand.chat.data.context.ContextAskThotMessageFactory
import trident.com.dialoga.apps.trident.ui.magicwand.chat.data.inmemory.InMemoryAskThotMatchesDataStore
import trident.com.dialoga.apps.trident.ui.magicwand.chat.data.inmemory.InMemoryAskThotMessagesDataStore
import trident.com.dialoga.apps.trident.ui.magicwand.chat.data.inmemory.InMemoryMagicWandExamplesDataSource
import trident.com.dialoga.apps.trident.ui.magicwand.chat.data.inmemory.InMemoryMagicWandRequestStateDataSource
import trident.com.dialoga.apps.trident.ui.magicwand.chat.data.mezu.MezuAskThotAPI
import trident.com.dialoga.apps.trident.ui.magicwand.chat.data.mezu.MoshiAskThotDecoder
import trident.com.dialoga.apps.trident.ui.magicwand.chat.data.sharedpreferences.SharedPreferencesMagicWandAvailabilityDataSource
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.api.AskThotAPI
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.AskThotMatchesDataStore
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.AskThotMessageFactory
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.AskThotMessagesDataStore
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.MagicWandAvailabilityDataSource
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.MagicWandExamplesDataSource
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.MagicWandRequestStateDataSource

/**
 * The in-memory stores are singletons: the use cases write them and the view models observe the same
 * instance.
 */
@InstallIn(SingletonComponent::class)
@Module
class AskThotModule {

    /**
     * Unscoped, so each request builds a new decoder around the shared Moshi. The singleton API
     * keeps whichever decoder it got when it was first built.
     */
    @Provides
    fun providesMoshiAskThotDecoder(moshi: Moshi) = MoshiAskThotDecoder(moshi)

    /**
     * Scoped once, so every consumer shares one API instance holding one connection protocol and
     * one decoder.
     */
    @Provides
    @Singleton
    fun providesAskThotAPI(
        connectionProtocol: ConnectionProtocol,
        moshiAskThotDecoder: MoshiAskThotDecoder,
    ): AskThotAPI = MezuAskThotAPI(connectionProtocol, moshiAskThotDecoder)

    @Provides
    @Singleton
    fun providesAskThotDataStore(): AskThotMessagesDataStore = InMemoryAskThotMessagesDataStore()

    @Provides
    @Singleton
    fun providesAskThotMatchesDataStore(): AskThotMatchesDataStore = InMemoryAskThotMatchesDataStore()

    /**
     * Takes the application context rather than an activity, so the factory can be kept past any
     * single screen's lifetime.
     */
    @Provides
    fun providesAskThotMessageFactory(@ApplicationContext context: Context): AskThotMessageFactory =
        ContextAskThotMessageFactory(context)

    /**
     * Unscoped: every injection wraps whatever SharedPreferences the graph supplies in a new data
     * source object.
     */
    @Provides
    fun providesMagicWandAvailabilityDataSource(sharedPreferences: SharedPreferences): MagicWandAvailabilityDataSource =
        SharedPreferencesMagicWandAvailabilityDataSource(sharedPreferences)

    @Provides
    @Singleton
    fun providesMagicWandExamplesDataSource(): MagicWandExamplesDataSource = InMemoryMagicWandExamplesDataSource()

    /**
     * Scoped like the other in-memory sources, so a request state written in one place is seen by
     * every reader.
     */
    @Provides
    @Singleton
    fun providesMagicWandRequestStateDataSource(): MagicWandRequestStateDataSource =
        InMemoryMagicWandRequestStateDataSource()
}
