/*
 * Implements MainExternalMessagingViewModel.Factory by passing the conversation id to
 * MainExternalMessagingViewModel_Factory.get, which builds the view model. The static methods wrap
 * a new instance so it can be handed out as a provider.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external;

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
public final class MainExternalMessagingViewModel_Factory_Impl implements MainExternalMessagingViewModel.Factory {
  private final MainExternalMessagingViewModel_Factory delegateFactory;

  MainExternalMessagingViewModel_Factory_Impl(MainExternalMessagingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // The conversation id passes through unchanged; null or empty ids are not checked here.
  @Override
  public MainExternalMessagingViewModel create(String conversationId) {
    return delegateFactory.get(conversationId);
  }

  // Both static methods return an InstanceFactory that always hands out one fixed Impl instance.
  // They differ only in whether the result is typed as javax.inject.Provider or
  // dagger.internal.Provider.
  public static Provider<MainExternalMessagingViewModel.Factory> create(MainExternalMessagingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MainExternalMessagingViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MainExternalMessagingViewModel.Factory> createFactoryProvider(MainExternalMessagingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MainExternalMessagingViewModel_Factory_Impl(delegateFactory));
  }
}
