/*
 * Sets the fragment's factory field from a provider. injectMembers pulls a value from
 * factoryProvider on each call and hands it to the static injectFactory, which can also be called
 * directly with a ready value.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.view;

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
public final class SendCallResumeEmailDialogFragment_MembersInjector implements MembersInjector<SendCallResumeEmailDialogFragment> {
  private final Provider<SendCallResumeEmailViewModel.Factory> factoryProvider;

  public SendCallResumeEmailDialogFragment_MembersInjector(Provider<SendCallResumeEmailViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SendCallResumeEmailDialogFragment> create(Provider<SendCallResumeEmailViewModel.Factory> factoryProvider) {
    return new SendCallResumeEmailDialogFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SendCallResumeEmailDialogFragment instance) {
    // The provider is asked only here, at injection time, not when the injector is built.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.view.SendCallResumeEmailDialogFragment.factory")
  public static void injectFactory(SendCallResumeEmailDialogFragment instance, SendCallResumeEmailViewModel.Factory factory) {
    // Writes the field directly, so factory must not be private and must be reachable from this
    // package.
    instance.factory = factory;
  }
}
