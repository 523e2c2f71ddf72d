/*
 * Writes two view model factories into a ThotAssistMemberFragment. injectMembers asks each
 * provider for a value and assigns it directly to the fragment's field: the member factory first,
 * then the share list factory. The static setters can also be called on their own with ready
 * values, bypassing the providers.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member;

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
public final class ThotAssistMemberFragment_MembersInjector implements MembersInjector<ThotAssistMemberFragment> {
  // Supplies the factory that builds member view models from a remote user id.
  private final Provider<ThotAssistMemberViewModel.Factory> thotAssistMemberFactoryProvider;

  // Supplies the factory for the internal share list view model.
  private final Provider<InternalShareListViewModel.Factory> internalShareListFactoryProvider;

  public ThotAssistMemberFragment_MembersInjector(Provider<ThotAssistMemberViewModel.Factory> thotAssistMemberFactoryProvider, Provider<InternalShareListViewModel.Factory> internalShareListFactoryProvider) {
    this.thotAssistMemberFactoryProvider = thotAssistMemberFactoryProvider;
    this.internalShareListFactoryProvider = internalShareListFactoryProvider;
  }

  public static MembersInjector<ThotAssistMemberFragment> create(Provider<ThotAssistMemberViewModel.Factory> thotAssistMemberFactoryProvider, Provider<InternalShareListViewModel.Factory> internalShareListFactoryProvider) {
    // Only stores the providers; nothing is fetched until injectMembers runs.
    return new ThotAssistMemberFragment_MembersInjector(thotAssistMemberFactoryProvider, internalShareListFactoryProvider);
  }

  @Override
  public void injectMembers(ThotAssistMemberFragment instance) {
    // get() runs on every injection, so the providers' scoping decides whether two fragments
    // receive the same factory or separate ones.
    injectThotAssistMemberFactory(instance, thotAssistMemberFactoryProvider.get());
    injectInternalShareListFactory(instance, internalShareListFactoryProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member.ThotAssistMemberFragment.thotAssistMemberFactory")
  public static void injectThotAssistMemberFactory(ThotAssistMemberFragment instance, ThotAssistMemberViewModel.Factory thotAssistMemberFactory) {
    // Direct field write, so the target field must stay visible to this package and keep the name
    // recorded in the signature annotation.
    instance.thotAssistMemberFactory = thotAssistMemberFactory;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member.ThotAssistMemberFragment.internalShareListFactory")
  public static void injectInternalShareListFactory(ThotAssistMemberFragment instance, InternalShareListViewModel.Factory internalShareListFactory) {
    // Same direct assignment, here for the share list factory field.
    instance.internalShareListFactory = internalShareListFactory;
  }
}
