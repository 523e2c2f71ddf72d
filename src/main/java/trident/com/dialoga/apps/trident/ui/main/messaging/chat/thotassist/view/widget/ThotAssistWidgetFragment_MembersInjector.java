/*
 * Fills the two factory fields of ThotAssistWidgetFragment from Dagger providers. On each call,
 * injectMembers pulls one value from each provider and passes it to a static setter that assigns
 * the fragment field directly. The widget view-model factory is set first and the share-list
 * factory second. The static setters can also be called on their own with a ready value.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget;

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
public final class ThotAssistWidgetFragment_MembersInjector implements MembersInjector<ThotAssistWidgetFragment> {
  // Held as a provider, so the factory is resolved on each injectMembers call rather than when
  // this injector is built.
  private final Provider<ThotAssistWidgetViewModel.Factory> thotAssistWidgetFactoryProvider;

  private final Provider<InternalShareListViewModel.Factory> internalShareListFactoryProvider;

  public ThotAssistWidgetFragment_MembersInjector(Provider<ThotAssistWidgetViewModel.Factory> thotAssistWidgetFactoryProvider, Provider<InternalShareListViewModel.Factory> internalShareListFactoryProvider) {
    this.thotAssistWidgetFactoryProvider = thotAssistWidgetFactoryProvider;
    this.internalShareListFactoryProvider = internalShareListFactoryProvider;
  }

  public static MembersInjector<ThotAssistWidgetFragment> create(Provider<ThotAssistWidgetViewModel.Factory> thotAssistWidgetFactoryProvider, Provider<InternalShareListViewModel.Factory> internalShareListFactoryProvider) {
    // Static equivalent of the constructor.
    return new ThotAssistWidgetFragment_MembersInjector(thotAssistWidgetFactoryProvider, internalShareListFactoryProvider);
  }

  // Each call fetches new values from both providers, so injecting the same fragment twice
  // overwrites both fields.
  @Override
  public void injectMembers(ThotAssistWidgetFragment instance) {
    injectThotAssistWidgetFactory(instance, thotAssistWidgetFactoryProvider.get());
    injectInternalShareListFactory(instance, internalShareListFactoryProvider.get());
  }

  // The annotation records the fully qualified field this setter writes, which ties the setter to
  // that field's binding.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget.ThotAssistWidgetFragment.thotAssistWidgetFactory")
  public static void injectThotAssistWidgetFactory(ThotAssistWidgetFragment instance, ThotAssistWidgetViewModel.Factory thotAssistWidgetFactory) {
    instance.thotAssistWidgetFactory = thotAssistWidgetFactory;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget.ThotAssistWidgetFragment.internalShareListFactory")
  public static void injectInternalShareListFactory(ThotAssistWidgetFragment instance, InternalShareListViewModel.Factory internalShareListFactory) {
    instance.internalShareListFactory = internalShareListFactory;
  }
}
