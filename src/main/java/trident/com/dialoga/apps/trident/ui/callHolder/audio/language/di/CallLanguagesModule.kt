/*
 * Wires the call-language feature into the app-wide Hilt graph. The preferences source is built
 * first and read once to seed the in-memory language store. Readers receive that store directly as
 * CallLanguagesDataSource, while writers get a decorator that holds both the preferences source
 * and the store. Selected languages, emotion state, translation-action state and the two
 * translation state managers are app-wide singletons, so every use case built from this graph
 * shares the same state.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.di

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.SimultaneousTranslationAgent
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.SimultaneousTranslationStateManager
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.VoiceTranslationAgent
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.VoiceTranslationStateManager
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.inmemory.InMemoryCallEmotionStateDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.inmemory.InMemoryCallLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.inmemory.InMemoryCallTranslationActionsStateDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.inmemory.MessiCurrentCallStateMetaDataDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.sharedpreferences.SharedPreferencesCallLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.sharedpreferences.SharedPreferencesCallLanguagesWriterDecorator
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.sharedpreferences.SharedPreferencesCurrentCallSelectedLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.remote.mezu.MezuCallTranscriptionLanguagesAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallEmotionStateDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallLanguagesWriter
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallTranscriptionLanguagesAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallTranslationActionsStateDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CurrentCallSelectedLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CurrentCallStateMetaDataDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase.ChangeSimultaneousTranslationUseCase

/**
 * The call's language lists and translation states: one in-memory store, started from the stored
 * preferences, read by the screens and written through the preferences decorator.
 */
@Module
@InstallIn(SingletonComponent::class)
class CallLanguagesModule {

    /**
     * One instance for the app, so the in-memory seed and every writer decorator work on the same
     * preferences wrapper.
     */
    @Provides
    @Singleton
    fun providesSharedPreferencesCallLanguagesDataSource(sharedPreferences: SharedPreferences): SharedPreferencesCallLanguagesDataSource =
        SharedPreferencesCallLanguagesDataSource(sharedPreferences)

    /**
     * Reads each stored list and flag once, when the singleton is first requested, and hands those
     * values with the app scope to the store. The arguments are positional, so their order must
     * match the store's constructor.
     */
    @Provides
    @Singleton
    fun providesInMemoryCallLanguagesDataSource(
        stored: SharedPreferencesCallLanguagesDataSource,
        tridentScope: TridentScope,
    ): InMemoryCallLanguagesDataSource = InMemoryCallLanguagesDataSource(
        stored.getTranscriptionLanguages(),
        stored.getTranslationLanguages(),
        stored.getTranslatableLanguages(),
        stored.isTranslationsOnDemandEnabled(),
        stored.isTranscriptionsOnDemandEnabled(),
        stored.isAudioTranslationsOnDemandEnabled(),
        stored.isTranslationsOnDemandEnabled(),
        tridentScope,
    )

    /**
     * Unscoped, but it returns the singleton store, so every reader observes that one instance.
     */
    @Provides
    fun providesCallLanguagesDataSource(inMemory: InMemoryCallLanguagesDataSource): CallLanguagesDataSource = inMemory

    /**
     * A new decorator is built per injection. Each one holds only the two singletons, so writes
     * from any caller reach the same preferences wrapper and in-memory store.
     */
    @Provides
    fun providesCallLanguagesWriter(
        stored: SharedPreferencesCallLanguagesDataSource,
        inMemory: InMemoryCallLanguagesDataSource,
    ): CallLanguagesWriter = SharedPreferencesCallLanguagesWriterDecorator(stored, inMemory)

    /**
     * Singleton, so the change use cases and any screen reading the selected languages share one
     * set of flows.
     */
    @Provides
    @Singleton
    fun providesCurrentCallSelectedLanguagesDataSource(
        sharedPreferences: SharedPreferences,
        tridentScope: TridentScope,
    ): CurrentCallSelectedLanguagesDataSource = SharedPreferencesCurrentCallSelectedLanguagesDataSource(sharedPreferences, tridentScope)

    /**
     * Unscoped: each injection gets a new wrapper, which holds nothing besides the presence
     * manager it forwards to.
     */
    @Provides
    fun providesCallTranscriptionLanguagesDataSource(mezuPresenceManager: MezuPresenceManager): CallTranscriptionLanguagesAPI =
        MezuCallTranscriptionLanguagesAPI(mezuPresenceManager)

    /**
     * This in-memory state, like the translation-actions state below, lives for the whole process.
     * Nothing in this module clears it, so callers rely on the interfaces' reset().
     */
    @Provides
    @Singleton
    fun providesCallEmotionStateDataSource(tridentScope: TridentScope): CallEmotionStateDataSource =
        InMemoryCallEmotionStateDataSource(tridentScope)

    @Provides
    @Singleton
    fun providesCallTranslationActionsStateDataSource(tridentScope: TridentScope): CallTranslationActionsStateDataSource =
        InMemoryCallTranslationActionsStateDataSource(tridentScope)

    /**
     * Takes no dependencies; the interface it satisfies declares no members.
     */
    @Provides
    @Singleton
    fun providesCurrentCallStateMetaDataDataSource(): CurrentCallStateMetaDataDataSource = MessiCurrentCallStateMetaDataDataSource()

    /**
     * One state manager per agent type for the whole app, shared by the simultaneous-translation
     * use case below and by any other injector.
     */
    @Provides
    @Singleton
    fun providesSimultaneousTranslationStateManager(agent: SimultaneousTranslationAgent): SimultaneousTranslationStateManager =
        SimultaneousTranslationStateManager(agent)

    @Provides
    @Singleton
    fun providesVoiceTranslationStateManager(agent: VoiceTranslationAgent): VoiceTranslationStateManager =
        VoiceTranslationStateManager(agent)

    /**
     * Unscoped use case with no state of its own; it acts through the shared state manager and the
     * selected-languages singleton it receives.
     */
    @Provides
    fun providesChangeSimultaneousTranslationUseCase(
        messiClient: MessiClient,
        simultaneousTranslationStateManager: SimultaneousTranslationStateManager,
        currentCallSelectedLanguagesDataSource: CurrentCallSelectedLanguagesDataSource,
    ): ChangeSimultaneousTranslationUseCase =
        ChangeSimultaneousTranslationUseCase(messiClient, simultaneousTranslationStateManager, currentCallSelectedLanguagesDataSource)
}
