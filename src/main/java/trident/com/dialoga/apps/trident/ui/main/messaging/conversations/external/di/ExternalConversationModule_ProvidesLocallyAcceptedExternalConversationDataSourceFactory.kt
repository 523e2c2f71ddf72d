package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.datasource.LocallyAcceptedExternalConversationDataSource

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class ExternalConversationModule_ProvidesLocallyAcceptedExternalConversationDataSourceFactory(
  private val module: ExternalConversationModule
) : Factory<LocallyAcceptedExternalConversationDataSource> {
  override fun get(): LocallyAcceptedExternalConversationDataSource = providesLocallyAcceptedExternalConversationDataSource(module)

  companion object {
    @JvmStatic
    fun create(module: ExternalConversationModule): ExternalConversationModule_ProvidesLocallyAcceptedExternalConversationDataSourceFactory = ExternalConversationModule_ProvidesLocallyAcceptedExternalConversationDataSourceFactory(module)

    @JvmStatic
    fun providesLocallyAcceptedExternalConversationDataSource(module: ExternalConversationModule): LocallyAcceptedExternalConversationDataSource = module.providesLocallyAcceptedExternalConversationDataSource()
  }
}
