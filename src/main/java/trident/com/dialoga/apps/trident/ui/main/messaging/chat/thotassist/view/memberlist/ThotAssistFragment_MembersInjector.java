/*
 * Writes the share list view model factory into a ThotAssistFragment. injectMembers fetches a
 * value from the provider on each call and assigns it directly. The static setter can also be
 * called on its own with a ready factory.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist;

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
public final class ThotAssistFragment_MembersInjector implements MembersInjector<ThotAssistFragment> {
  private final Provider<InternalShareListViewModel.Factory> shareListFactoryProvider;

  public ThotAssistFragment_MembersInjector(Provider<InternalShareListViewModel.Factory> shareListFactoryProvider) {
    this.shareListFactoryProvider = shareListFactoryProvider;
  }

  public static MembersInjector<ThotAssistFragment> create(Provider<InternalShareListViewModel.Factory> shareListFactoryProvider) {
    return new ThotAssistFragment_MembersInjector(shareListFactoryProvider);
  }

  @Override
  public void injectMembers(ThotAssistFragment instance) {
    // The provider is queried on every injection; its scoping decides whether fragments share one
    // factory.
    injectShareListFactory(instance, shareListFactoryProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist.ThotAssistFragment.shareListFactory")
  public static void injectShareListFactory(ThotAssistFragment instance, InternalShareListViewModel.Factory shareListFactory) {
    // Direct write, so the field must stay visible to this package under the name given in the
    // annotation.
    instance.shareListFactory = shareListFactory;
  }
}
