/*
 * Adapts ImMessagesViewModel_Factory to the ImMessagesViewModel.Factory interface so callers can
 * ask for a view model by member id alone.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view;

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
public final class ImMessagesViewModel_Factory_Impl implements ImMessagesViewModel.Factory {
  private final ImMessagesViewModel_Factory delegateFactory;

  ImMessagesViewModel_Factory_Impl(ImMessagesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Forwards straight to the delegate's get(memberId), so every call builds a new view model and
  // reads every delegate provider again.
  @Override
  public ImMessagesViewModel create(String memberId) {
    return delegateFactory.get(memberId);
  }

  // Both static methods wrap one new adapter in an InstanceFactory, whose get returns that same
  // adapter each time. They differ only in returning the javax.inject or the dagger.internal
  // Provider type.
  public static Provider<ImMessagesViewModel.Factory> create(ImMessagesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ImMessagesViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ImMessagesViewModel.Factory> createFactoryProvider(ImMessagesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ImMessagesViewModel_Factory_Impl(delegateFactory));
  }
}
