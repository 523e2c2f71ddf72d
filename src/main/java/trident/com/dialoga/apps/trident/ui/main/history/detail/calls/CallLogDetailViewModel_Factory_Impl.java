/*
 * Adapts CallLogDetailViewModel_Factory to the CallLogDetailViewModel.Factory interface; create
 * forwards the two strings to the delegate's get. The static helpers wrap one Impl in a Dagger
 * InstanceFactory so the graph can hand that Impl out as a provider.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls;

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
public final class CallLogDetailViewModel_Factory_Impl implements CallLogDetailViewModel.Factory {
  private final CallLogDetailViewModel_Factory delegateFactory;

  // Package-private, so code outside this package gets an Impl only through the static create
  // helpers.
  CallLogDetailViewModel_Factory_Impl(CallLogDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CallLogDetailViewModel create(String callLogId, String callLogRemoteNumber) {
    return delegateFactory.get(callLogId, callLogRemoteNumber);
  }

  public static Provider<CallLogDetailViewModel.Factory> create(CallLogDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CallLogDetailViewModel_Factory_Impl(delegateFactory));
  }

  // Same as the create above, but typed as Dagger's own Provider instead of javax.inject.Provider.
  public static dagger.internal.Provider<CallLogDetailViewModel.Factory> createFactoryProvider(CallLogDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CallLogDetailViewModel_Factory_Impl(delegateFactory));
  }
}
