/*
 * Adapts CallLLMViewModel_Factory to the CallLLMViewModel.Factory interface that
 * CallLLMDialogFragment receives. Each create(callUID) is forwarded to the delegate's get.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.view;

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
public final class CallLLMViewModel_Factory_Impl implements CallLLMViewModel.Factory {
  private final CallLLMViewModel_Factory delegateFactory;

  CallLLMViewModel_Factory_Impl(CallLLMViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CallLLMViewModel create(String callUID) {
    return delegateFactory.get(callUID);
  }

  // Both static methods wrap a new adapter in an InstanceFactory. They differ only in the Provider
  // type they return, and each call creates a separate adapter around the same delegate.
  public static Provider<CallLLMViewModel.Factory> create(CallLLMViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CallLLMViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CallLLMViewModel.Factory> createFactoryProvider(CallLLMViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CallLLMViewModel_Factory_Impl(delegateFactory));
  }
}
