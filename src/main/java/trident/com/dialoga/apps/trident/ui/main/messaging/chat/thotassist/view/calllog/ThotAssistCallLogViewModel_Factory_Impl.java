/*
 * Adapts ThotAssistCallLogViewModel_Factory to the ThotAssistCallLogViewModel.Factory interface,
 * so a call UID passed to create reaches the delegate's get. The two static methods each wrap one
 * adapter instance in an InstanceFactory, one typed as javax.inject.Provider and one as Dagger's
 * own Provider, so every lookup on that provider returns the same adapter.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog;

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
public final class ThotAssistCallLogViewModel_Factory_Impl implements ThotAssistCallLogViewModel.Factory {
  private final ThotAssistCallLogViewModel_Factory delegateFactory;

  ThotAssistCallLogViewModel_Factory_Impl(ThotAssistCallLogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ThotAssistCallLogViewModel create(String callUid) {
    // Nothing is cached: each create builds a new view model, e.g. two calls with the same UID
    // give two separate instances.
    return delegateFactory.get(callUid);
  }

  public static Provider<ThotAssistCallLogViewModel.Factory> create(ThotAssistCallLogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThotAssistCallLogViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ThotAssistCallLogViewModel.Factory> createFactoryProvider(ThotAssistCallLogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThotAssistCallLogViewModel_Factory_Impl(delegateFactory));
  }
}
