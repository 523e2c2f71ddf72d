/*
 * Builds the in-memory external-conversation message source, seeded with the welcome message, as
 * the module's matching provider does.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.local.InMemoryThotAssistExternalConversationMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.GetTHOTAssistWelcomeMessageUseCase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier", "UNCHECKED_CAST"]
)
public class ThotAssistModule_ProvidesThotAssistExternalConversationMessagesDataSourceFactory :
    Factory<Any> {
  public override fun `get`(): Any =
      throw NullPointerException()

  public companion object {
    // buildWelcomeMessage() runs synchronously before the constructor on every call, so each
    // returned source gets a welcome message built at that moment. Nothing here caches the source,
    // so repeated calls produce separate sources.
    @JvmStatic
    public fun providesThotAssistExternalConversationMessagesDataSource(module: ThotAssistModule,
        getTHOTAssistWelcomeMessageUseCase: GetTHOTAssistWelcomeMessageUseCase):
        InMemoryThotAssistExternalConversationMessagesDataSource =
        InMemoryThotAssistExternalConversationMessagesDataSource(getTHOTAssistWelcomeMessageUseCase.buildWelcomeMessage())
  }
}
