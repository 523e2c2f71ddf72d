/*
 * Supplies GetChatActionsForThotUseCase as a Dagger Factory that needs nothing but the ChatModule
 * instance. get() delegates to providesGetChatActionsForThotUseCase, whose result must be non-null
 * or checkNotNullFromProvides throws. No scope is recorded, and nothing is cached, so each get()
 * calls the module method again.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GetChatActionsForThotUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ChatModule_ProvidesGetChatActionsForThotUseCaseFactory implements Factory<GetChatActionsForThotUseCase> {
  private final ChatModule module;

  private ChatModule_ProvidesGetChatActionsForThotUseCaseFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public GetChatActionsForThotUseCase get() {
    return providesGetChatActionsForThotUseCase(module);
  }

  public static ChatModule_ProvidesGetChatActionsForThotUseCaseFactory create(ChatModule module) {
    return new ChatModule_ProvidesGetChatActionsForThotUseCaseFactory(module);
  }

  // Static, so the same null check applies when the module method is reached without a factory
  // instance, for example from other factory code.
  public static GetChatActionsForThotUseCase providesGetChatActionsForThotUseCase(ChatModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetChatActionsForThotUseCase());
  }
}
