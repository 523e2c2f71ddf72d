/*
 * Dagger members injector that fills the two view-model factory fields of ThotAssistCallFragment.
 * It holds one provider per field; injectMembers asks each provider for a value at injection time
 * and hands it to a static setter that writes the field directly. The static setters can also be
 * called on their own to set a single field.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThotAssistCallFragment_MembersInjector implements MembersInjector<ThotAssistCallFragment> {
  // Read on each injectMembers call, not at construction, so a provider may return a different
  // factory for each injection.
  private final Provider<InternalShareListViewModel.Factory> shareListViewModelFactoryProvider;

  private final Provider<ThotAssistCallLogViewModel.Factory> thotAssistViewModelFactoryProvider;

  public ThotAssistCallFragment_MembersInjector(Provider<InternalShareListViewModel.Factory> shareListViewModelFactoryProvider, Provider<ThotAssistCallLogViewModel.Factory> thotAssistViewModelFactoryProvider) {
    this.shareListViewModelFactoryProvider = shareListViewModelFactoryProvider;
    this.thotAssistViewModelFactoryProvider = thotAssistViewModelFactoryProvider;
  }

  public static MembersInjector<ThotAssistCallFragment> create(Provider<InternalShareListViewModel.Factory> shareListViewModelFactoryProvider, Provider<ThotAssistCallLogViewModel.Factory> thotAssistViewModelFactoryProvider) {
    return new ThotAssistCallFragment_MembersInjector(shareListViewModelFactoryProvider, thotAssistViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ThotAssistCallFragment instance) {
    // The share-list factory is set before the call-log factory; neither setter checks its value
    // for null.
    injectShareListViewModelFactory(instance, shareListViewModelFactoryProvider.get());
    injectThotAssistViewModelFactory(instance, thotAssistViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog.ThotAssistCallFragment.shareListViewModelFactory")
  public static void injectShareListViewModelFactory(ThotAssistCallFragment instance, InternalShareListViewModel.Factory shareListViewModelFactory) {
    // The field is written directly, so it has to stay reachable from this package.
    instance.shareListViewModelFactory = shareListViewModelFactory;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog.ThotAssistCallFragment.thotAssistViewModelFactory")
  public static void injectThotAssistViewModelFactory(ThotAssistCallFragment instance, ThotAssistCallLogViewModel.Factory thotAssistViewModelFactory) {
    // Same direct write as the other setter, here for the call-log view-model factory.
    instance.thotAssistViewModelFactory = thotAssistViewModelFactory;
  }
}
