/*
 * Adapts SendCallResumeEmailViewModel_Factory to the view model's Factory interface:
 * create(callUid) forwards to the delegate's get. Both static methods wrap one new adapter in an
 * InstanceFactory, one typed as javax.inject.Provider and one as dagger.internal.Provider, so each
 * returned provider hands back that same adapter on every get.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.view;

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
public final class SendCallResumeEmailViewModel_Factory_Impl implements SendCallResumeEmailViewModel.Factory {
  private final SendCallResumeEmailViewModel_Factory delegateFactory;

  SendCallResumeEmailViewModel_Factory_Impl(SendCallResumeEmailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendCallResumeEmailViewModel create(String callUid) {
    return delegateFactory.get(callUid);
  }

  public static Provider<SendCallResumeEmailViewModel.Factory> create(SendCallResumeEmailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SendCallResumeEmailViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SendCallResumeEmailViewModel.Factory> createFactoryProvider(SendCallResumeEmailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SendCallResumeEmailViewModel_Factory_Impl(delegateFactory));
  }
}
