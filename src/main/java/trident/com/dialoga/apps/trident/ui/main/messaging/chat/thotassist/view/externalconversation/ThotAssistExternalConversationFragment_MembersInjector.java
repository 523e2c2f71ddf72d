/*
 * Fills the external conversation fragment's two injected factory fields. injectMembers reads one
 * value from each provider and hands it to the matching static setter, which assigns the fragment
 * field directly, so that field must be reachable from this package. The setters can also be used
 * alone with a value already in hand.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation;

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
public final class ThotAssistExternalConversationFragment_MembersInjector implements MembersInjector<ThotAssistExternalConversationFragment> {
  // Yields the factory that builds the conversation view model from a conversation id.
  private final Provider<ThotAssistExternalConversationViewModel.Factory> thotAssistMemberFactoryProvider;

  private final Provider<InternalShareListViewModel.Factory> shareListFactoryProvider;

  public ThotAssistExternalConversationFragment_MembersInjector(Provider<ThotAssistExternalConversationViewModel.Factory> thotAssistMemberFactoryProvider, Provider<InternalShareListViewModel.Factory> shareListFactoryProvider) {
    this.thotAssistMemberFactoryProvider = thotAssistMemberFactoryProvider;
    this.shareListFactoryProvider = shareListFactoryProvider;
  }

  public static MembersInjector<ThotAssistExternalConversationFragment> create(Provider<ThotAssistExternalConversationViewModel.Factory> thotAssistMemberFactoryProvider, Provider<InternalShareListViewModel.Factory> shareListFactoryProvider) {
    return new ThotAssistExternalConversationFragment_MembersInjector(thotAssistMemberFactoryProvider, shareListFactoryProvider);
  }

  @Override
  public void injectMembers(ThotAssistExternalConversationFragment instance) {
    // Both providers are read on each call, with the view model factory set before the share list
    // factory. A second injection overwrites both fields with newly fetched values.
    injectThotAssistMemberFactory(instance, thotAssistMemberFactoryProvider.get());
    injectShareListFactory(instance, shareListFactoryProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation.ThotAssistExternalConversationFragment.thotAssistMemberFactory")
  public static void injectThotAssistMemberFactory(ThotAssistExternalConversationFragment instance, ThotAssistExternalConversationViewModel.Factory thotAssistMemberFactory) {
    // Stores the value as given, replacing any earlier one.
    instance.thotAssistMemberFactory = thotAssistMemberFactory;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation.ThotAssistExternalConversationFragment.shareListFactory")
  public static void injectShareListFactory(ThotAssistExternalConversationFragment instance, InternalShareListViewModel.Factory shareListFactory) {
    instance.shareListFactory = shareListFactory;
  }
}
