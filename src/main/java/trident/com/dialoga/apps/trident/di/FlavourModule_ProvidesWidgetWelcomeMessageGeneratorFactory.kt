package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.domain.utils.DynamicWidgetWelcomeMessageGenerator
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class FlavourModule_ProvidesWidgetWelcomeMessageGeneratorFactory : Factory<DynamicWidgetWelcomeMessageGenerator> {
  // Instances are obtained through the static provider method
  override fun get(): DynamicWidgetWelcomeMessageGenerator {
    throw NullPointerException()
  }

  companion object {
    /**
     * Passes localContactDataSource before channelDataStore, matching the module method. The
     * module then swaps them for the generator constructor.
     */
    @JvmStatic
    fun providesWidgetWelcomeMessageGenerator(
        instance: FlavourModule, localContactDataSource: LocalContactDataSource,
        channelDataStore: ChannelDataStore): DynamicWidgetWelcomeMessageGenerator {
      return instance.providesWidgetWelcomeMessageGenerator(localContactDataSource, channelDataStore)
    }
  }
}
