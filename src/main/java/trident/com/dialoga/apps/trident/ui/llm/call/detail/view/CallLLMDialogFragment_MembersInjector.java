/*
 * Fills the one injected field of CallLLMDialogFragment, its CallLLMViewModel.Factory, from a
 * provider held since construction.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallLLMDialogFragment_MembersInjector implements MembersInjector<CallLLMDialogFragment> {
  private final Provider<CallLLMViewModel.Factory> factoryProvider;

  public CallLLMDialogFragment_MembersInjector(Provider<CallLLMViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CallLLMDialogFragment> create(Provider<CallLLMViewModel.Factory> factoryProvider) {
    return new CallLLMDialogFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CallLLMDialogFragment instance) {
    // Calls get() once per injection, so the provider's scope decides whether fragments share a
    // factory.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.llm.call.detail.view.CallLLMDialogFragment.factory")
  public static void injectFactory(CallLLMDialogFragment instance, CallLLMViewModel.Factory factory) {
    // Assigns the field directly, so factory must stay non-private and reachable from this
    // package.
    instance.factory = factory;
  }
}
