/*
 * Implements ExternalConversationMenuViewModel.Factory by forwarding each create(conversationId)
 * call to the provider-backed factory's get, which resolves the five dependencies at that moment.
 * The static helpers wrap one new adapter in an InstanceFactory, in either the javax.inject or the
 * dagger.internal provider type.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view;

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
public final class ExternalConversationMenuViewModel_Factory_Impl implements ExternalConversationMenuViewModel.Factory {
  private final ExternalConversationMenuViewModel_Factory delegateFactory;

  ExternalConversationMenuViewModel_Factory_Impl(ExternalConversationMenuViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExternalConversationMenuViewModel create(String conversationId) {
    // Every call yields a new view model, since the delegate always calls the constructor.
    return delegateFactory.get(conversationId);
  }

  // The InstanceFactory hands out the single adapter created here on every get.
  public static Provider<ExternalConversationMenuViewModel.Factory> create(ExternalConversationMenuViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExternalConversationMenuViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ExternalConversationMenuViewModel.Factory> createFactoryProvider(ExternalConversationMenuViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExternalConversationMenuViewModel_Factory_Impl(delegateFactory));
  }
}
