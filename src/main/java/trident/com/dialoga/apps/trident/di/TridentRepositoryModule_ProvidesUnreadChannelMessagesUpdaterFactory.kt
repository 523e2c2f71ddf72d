/*
 * Builds UnreadChannelMessagesUpdater from three inputs: an Android Context, the app's
 * Preferences, and a ChannelReadTimestampPreferenceKeyGenerator. TridentRepositoryModule does the
 * construction. The three providers are stored at construction and resolved together on each get,
 * with no instance kept between calls. create and the static provides method mirror the same path
 * for static callers.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context


import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.ChannelReadTimestampPreferenceKeyGenerator
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.UnreadChannelMessagesUpdater


/**
 * The scope annotation records Singleton as metadata; this class does not enforce it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesUnreadChannelMessagesUpdaterFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>,
  private val preferencesProvider: Provider<Preferences>,
  private val channelReadTimestampPreferenceKeyGeneratorProvider: Provider<ChannelReadTimestampPreferenceKeyGenerator>
) : Factory<UnreadChannelMessagesUpdater> {
  /**
   * Context, preferences, then key generator are resolved in that order; a throwing provider
   * leaves the later ones uncalled and the module method unreached.
   */
  override fun get(): UnreadChannelMessagesUpdater = providesUnreadChannelMessagesUpdater(module, contextProvider.get(), preferencesProvider.get(), channelReadTimestampPreferenceKeyGeneratorProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>, preferencesProvider: Provider<Preferences>, channelReadTimestampPreferenceKeyGeneratorProvider: Provider<ChannelReadTimestampPreferenceKeyGenerator>): TridentRepositoryModule_ProvidesUnreadChannelMessagesUpdaterFactory = TridentRepositoryModule_ProvidesUnreadChannelMessagesUpdaterFactory(module, contextProvider, preferencesProvider, channelReadTimestampPreferenceKeyGeneratorProvider)

    // Static delegation with resolved values in the order the module method takes them.
    @JvmStatic
    fun providesUnreadChannelMessagesUpdater(module: TridentRepositoryModule, context: Context, preferences: Preferences, channelReadTimestampPreferenceKeyGenerator: ChannelReadTimestampPreferenceKeyGenerator): UnreadChannelMessagesUpdater = module.providesUnreadChannelMessagesUpdater(context, preferences, channelReadTimestampPreferenceKeyGenerator)
  }
}
