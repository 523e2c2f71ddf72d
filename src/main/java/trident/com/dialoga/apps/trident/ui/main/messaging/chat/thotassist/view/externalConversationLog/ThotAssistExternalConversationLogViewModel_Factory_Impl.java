/*
 * Adapts the delegate factory to the view model's Factory interface, so callers pass only a
 * conversation id. Both static creators wrap one new adapter in an InstanceFactory, so every get
 * on the returned provider yields that same adapter. They differ only in which Provider type they
 * return.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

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
public final class ThotAssistExternalConversationLogViewModel_Factory_Impl implements ThotAssistExternalConversationLogViewModel.Factory {
  private final ThotAssistExternalConversationLogViewModel_Factory delegateFactory;

  ThotAssistExternalConversationLogViewModel_Factory_Impl(ThotAssistExternalConversationLogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ThotAssistExternalConversationLogViewModel create(String convId) {
    // Forwards the id unchanged. The delegate supplies the remaining dependencies from its
    // providers.
    return delegateFactory.get(convId);
  }

  public static Provider<ThotAssistExternalConversationLogViewModel.Factory> create(ThotAssistExternalConversationLogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThotAssistExternalConversationLogViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ThotAssistExternalConversationLogViewModel.Factory> createFactoryProvider(ThotAssistExternalConversationLogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThotAssistExternalConversationLogViewModel_Factory_Impl(delegateFactory));
  }
}
