package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.datasource.ImThotAssistMessagesDataSource

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class ExternalConversationModule_ProvidesImThotAssistMessagesDataSourceFactory(
  private val module: ExternalConversationModule
) : Factory<ImThotAssistMessagesDataSource> {
  override fun get(): ImThotAssistMessagesDataSource = providesImThotAssistMessagesDataSource(module)

  companion object {
    @JvmStatic
    fun create(module: ExternalConversationModule): ExternalConversationModule_ProvidesImThotAssistMessagesDataSourceFactory = ExternalConversationModule_ProvidesImThotAssistMessagesDataSourceFactory(module)

    @JvmStatic
    fun providesImThotAssistMessagesDataSource(module: ExternalConversationModule): ImThotAssistMessagesDataSource = module.providesImThotAssistMessagesDataSource()
  }
}
