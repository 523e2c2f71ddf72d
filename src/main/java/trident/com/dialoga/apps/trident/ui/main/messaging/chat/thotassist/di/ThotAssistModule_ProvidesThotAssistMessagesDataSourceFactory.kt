/*
 * Returns the main THOT assist message source after starting an asynchronous save of the welcome
 * message on TridentScope. This method receives the in-memory source as an argument and seeds that
 * instance, where the module's provider constructs it itself.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.local.InMemoryThotAssistMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.GetTHOTAssistWelcomeMessageUseCase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier", "UNCHECKED_CAST"]
)
public class ThotAssistModule_ProvidesThotAssistMessagesDataSourceFactory :
    Factory<ThotAssistMessagesDataSource> {
  public override fun `get`(): ThotAssistMessagesDataSource =
      throw NullPointerException()

  public companion object {
    @JvmStatic
    public fun providesThotAssistMessagesDataSource(
      module: ThotAssistModule,
      inMemoryThotAssistMessagesDataSource: InMemoryThotAssistMessagesDataSource,
      getTHOTAssistWelcomeMessageUseCase: GetTHOTAssistWelcomeMessageUseCase,
      tridentScope: TridentScope
    ): ThotAssistMessagesDataSource {
      // Seed the conversation with the welcome message
      tridentScope.launch {
        // Runs inside the launched coroutine, so the method can return before the welcome message
        // is saved. A second call with the same source launches another save with a newly built
        // welcome message.
        inMemoryThotAssistMessagesDataSource.saveMessage(
            getTHOTAssistWelcomeMessageUseCase.buildWelcomeMessage())
      }
      // checkNotNullFromProvides returns the same object it was given once its null check passes,
      // so the caller gets exactly the instance the coroutine writes into.
      return Preconditions.checkNotNullFromProvides(inMemoryThotAssistMessagesDataSource)
    }
  }
}
