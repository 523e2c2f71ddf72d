/*
 * Builds the in-memory member message source with the welcome message passed to its constructor,
 * as the module's member provider does.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.local.InMemoryThotAssistMemberMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.GetTHOTAssistWelcomeMessageUseCase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier", "UNCHECKED_CAST"]
)
public class
    ThotAssistModule_ProvidesThotAssistMemberMessagesDataSourceFactory : Factory<Any> {
  public override fun `get`(): Any =
      throw NullPointerException()

  public companion object {
    // The welcome message is built on the calling thread with no coroutine, so it is handed over
    // before the source is returned. Each call yields a distinct source.
    @JvmStatic
    public fun providesThotAssistMemberMessagesDataSource(module: ThotAssistModule,
        getTHOTAssistWelcomeMessageUseCase: GetTHOTAssistWelcomeMessageUseCase):
        InMemoryThotAssistMemberMessagesDataSource =
        InMemoryThotAssistMemberMessagesDataSource(getTHOTAssistWelcomeMessageUseCase.buildWelcomeMessage())
  }
}
