/*
 * Dagger factory for WidgetWelcomeMessageGenerator. get() resolves the contact data source and the
 * channel store, then the static providesWidgetWelcomeMessageGenerator hands them to
 * FlavourModule, which builds a new DynamicWidgetWelcomeMessageGenerator each time.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.domain.utils.WidgetWelcomeMessageGenerator
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore

/**
 * The binding is unscoped and unqualified, so no generator is reused.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class FlavourModule_ProvidesWidgetWelcomeMessageGeneratorFactory(
  private val module: FlavourModule,
  private val localContactDataSourceProvider: Provider<LocalContactDataSource>,
  private val channelDataStoreProvider: Provider<ChannelDataStore>
) : Factory<WidgetWelcomeMessageGenerator> {
  /**
   * The contact source comes first and the channel store second, matching the module method; the
   * module then swaps them for the constructor.
   */
  override fun get(): WidgetWelcomeMessageGenerator = providesWidgetWelcomeMessageGenerator(module, localContactDataSourceProvider.get(), channelDataStoreProvider.get())

  companion object {
    // Only stores the providers; nothing is resolved here.
    @JvmStatic
    fun create(module: FlavourModule, localContactDataSourceProvider: Provider<LocalContactDataSource>, channelDataStoreProvider: Provider<ChannelDataStore>): FlavourModule_ProvidesWidgetWelcomeMessageGeneratorFactory = FlavourModule_ProvidesWidgetWelcomeMessageGeneratorFactory(module, localContactDataSourceProvider, channelDataStoreProvider)

    // This path bypasses the providers: callers pass dependencies that are already resolved.
    @JvmStatic
    fun providesWidgetWelcomeMessageGenerator(module: FlavourModule, localContactDataSource: LocalContactDataSource, channelDataStore: ChannelDataStore): WidgetWelcomeMessageGenerator = module.providesWidgetWelcomeMessageGenerator(localContactDataSource, channelDataStore)
  }
}
