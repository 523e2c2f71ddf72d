/*
 * Adapts the delegate factory to the conversation view model's Factory interface, so callers
 * supply only a conversation id. Each static creator wraps one new adapter in an InstanceFactory,
 * which returns that same adapter every time. The two creators differ only in the Provider type
 * they expose.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation;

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
public final class ThotAssistExternalConversationViewModel_Factory_Impl implements ThotAssistExternalConversationViewModel.Factory {
  private final ThotAssistExternalConversationViewModel_Factory delegateFactory;

  ThotAssistExternalConversationViewModel_Factory_Impl(ThotAssistExternalConversationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ThotAssistExternalConversationViewModel create(String convId) {
    // Passes the id through unchanged. The delegate fills in the logger and use cases from its
    // providers.
    return delegateFactory.get(convId);
  }

  // Each call builds a separate adapter, so two calls give two distinct providers over the same
  // delegate.
  public static Provider<ThotAssistExternalConversationViewModel.Factory> create(ThotAssistExternalConversationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThotAssistExternalConversationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ThotAssistExternalConversationViewModel.Factory> createFactoryProvider(ThotAssistExternalConversationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThotAssistExternalConversationViewModel_Factory_Impl(delegateFactory));
  }
}
