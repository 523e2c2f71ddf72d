/*
 * Adapts ThotAssistMemberViewModel_Factory to the ThotAssistMemberViewModel.Factory interface by
 * forwarding each create(remoteUserId) call to the delegate's get.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member;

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
public final class ThotAssistMemberViewModel_Factory_Impl implements ThotAssistMemberViewModel.Factory {
  private final ThotAssistMemberViewModel_Factory delegateFactory;

  ThotAssistMemberViewModel_Factory_Impl(ThotAssistMemberViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ThotAssistMemberViewModel create(String remoteUserId) {
    // Each call yields a new view model for the given id.
    return delegateFactory.get(remoteUserId);
  }

  public static Provider<ThotAssistMemberViewModel.Factory> create(ThotAssistMemberViewModel_Factory delegateFactory) {
    // Both static creators wrap a new adapter in an InstanceFactory, which then returns that same
    // adapter on every get. They differ only in the provider type they return.
    return InstanceFactory.create(new ThotAssistMemberViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ThotAssistMemberViewModel.Factory> createFactoryProvider(ThotAssistMemberViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThotAssistMemberViewModel_Factory_Impl(delegateFactory));
  }
}
