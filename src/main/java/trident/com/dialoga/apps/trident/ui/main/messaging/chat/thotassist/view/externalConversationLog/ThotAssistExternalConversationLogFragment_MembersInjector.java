/*
 * Fills the log fragment's two injected factory fields from providers. injectMembers asks each
 * provider for a value and passes it to the matching static setter, which writes the fragment's
 * field directly. For that to work, the fields must be visible from this package. The static
 * setters can also be called on their own with a ready value, bypassing the providers.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog;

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
public final class ThotAssistExternalConversationLogFragment_MembersInjector implements MembersInjector<ThotAssistExternalConversationLogFragment> {
  // Yields the factory that builds the log view model from a conversation id.
  private final Provider<ThotAssistExternalConversationLogViewModel.Factory> thotAssistViewModelFactoryProvider;

  private final Provider<InternalShareListViewModel.Factory> internalShareListViewModelFactoryProvider;

  public ThotAssistExternalConversationLogFragment_MembersInjector(Provider<ThotAssistExternalConversationLogViewModel.Factory> thotAssistViewModelFactoryProvider, Provider<InternalShareListViewModel.Factory> internalShareListViewModelFactoryProvider) {
    this.thotAssistViewModelFactoryProvider = thotAssistViewModelFactoryProvider;
    this.internalShareListViewModelFactoryProvider = internalShareListViewModelFactoryProvider;
  }

  public static MembersInjector<ThotAssistExternalConversationLogFragment> create(Provider<ThotAssistExternalConversationLogViewModel.Factory> thotAssistViewModelFactoryProvider, Provider<InternalShareListViewModel.Factory> internalShareListViewModelFactoryProvider) {
    return new ThotAssistExternalConversationLogFragment_MembersInjector(thotAssistViewModelFactoryProvider, internalShareListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ThotAssistExternalConversationLogFragment instance) {
    // Both providers are read on every call. Injecting the same fragment twice therefore writes
    // whatever the providers return at that time, with the view model factory assigned first.
    injectThotAssistViewModelFactory(instance, thotAssistViewModelFactoryProvider.get());
    injectInternalShareListViewModelFactory(instance, internalShareListViewModelFactoryProvider.get());
  }

  // The annotation records the fully qualified name of the field this setter writes.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog.ThotAssistExternalConversationLogFragment.thotAssistViewModelFactory")
  public static void injectThotAssistViewModelFactory(ThotAssistExternalConversationLogFragment instance, ThotAssistExternalConversationLogViewModel.Factory thotAssistViewModelFactory) {
    // The value is stored as given, replacing any earlier one.
    instance.thotAssistViewModelFactory = thotAssistViewModelFactory;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog.ThotAssistExternalConversationLogFragment.internalShareListViewModelFactory")
  public static void injectInternalShareListViewModelFactory(ThotAssistExternalConversationLogFragment instance, InternalShareListViewModel.Factory internalShareListViewModelFactory) {
    instance.internalShareListViewModelFactory = internalShareListViewModelFactory;
  }
}
