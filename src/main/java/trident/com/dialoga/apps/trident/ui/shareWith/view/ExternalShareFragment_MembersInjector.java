/*
 * Dagger members injector that fills ExternalShareFragment's factory field with an
 * ExternalShareListViewModel.Factory taken from a provider. injectMembers fetches a factory from
 * the provider on each call and hands it to the static injectFactory, which writes the field
 * directly.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view;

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
public final class ExternalShareFragment_MembersInjector implements MembersInjector<ExternalShareFragment> {
  // Source of the factory; get is called once for each injectMembers call.
  private final Provider<ExternalShareListViewModel.Factory> factoryProvider;

  public ExternalShareFragment_MembersInjector(Provider<ExternalShareListViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ExternalShareFragment> create(Provider<ExternalShareListViewModel.Factory> factoryProvider) {
    return new ExternalShareFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ExternalShareFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareFragment.factory")
  public static void injectFactory(ExternalShareFragment instance, ExternalShareListViewModel.Factory factory) {
    instance.factory = factory;
  }
}
