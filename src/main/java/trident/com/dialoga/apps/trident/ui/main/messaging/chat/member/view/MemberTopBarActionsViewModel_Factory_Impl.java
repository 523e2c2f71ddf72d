/*
 * Lets callers that hold a MemberTopBarActionsViewModel.Factory obtain a top bar view model for
 * one member id, by delegating to MemberTopBarActionsViewModel_Factory.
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
public final class MemberTopBarActionsViewModel_Factory_Impl implements MemberTopBarActionsViewModel.Factory {
  private final MemberTopBarActionsViewModel_Factory delegateFactory;

  MemberTopBarActionsViewModel_Factory_Impl(MemberTopBarActionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Calls the delegate's get(memberId), so each call creates a fresh view model and reads all
  // nineteen delegate providers again.
  @Override
  public MemberTopBarActionsViewModel create(String memberId) {
    return delegateFactory.get(memberId);
  }

  // Both static methods build one adapter and wrap it in an InstanceFactory that returns that same
  // adapter on every get. They differ only in whether the result is typed as a javax.inject or a
  // dagger.internal Provider.
  public static Provider<MemberTopBarActionsViewModel.Factory> create(MemberTopBarActionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MemberTopBarActionsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MemberTopBarActionsViewModel.Factory> createFactoryProvider(MemberTopBarActionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MemberTopBarActionsViewModel_Factory_Impl(delegateFactory));
  }
}
