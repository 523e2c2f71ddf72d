/*
 * Fills the two factory fields of ThotAssistWidgetLogFragment from Dagger providers. Each
 * injectMembers call takes one value from each provider and passes it to a static setter that
 * assigns the fragment field directly. The log view-model factory goes into
 * thotAssistWidgetLogViewModelFactory, then the InternalShareListViewModel factory goes into the
 * field named factory. The static setters also work alone with a ready value, and their
 * @InjectedFieldSignature annotations name the field each one writes.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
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
public final class ThotAssistWidgetLogFragment_MembersInjector implements MembersInjector<ThotAssistWidgetLogFragment> {
  // Queried on each injectMembers call, not when this injector is constructed.
  private final Provider<trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog.ThotAssistWidgetLogViewModel.Factory> thotAssistWidgetLogViewModelFactoryProvider;

  // Supplies the InternalShareListViewModel factory, which is stored in the fragment field named
  // factory.
  private final Provider<trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel.Factory> factoryProvider;

  public ThotAssistWidgetLogFragment_MembersInjector(Provider<trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog.ThotAssistWidgetLogViewModel.Factory> thotAssistWidgetLogViewModelFactoryProvider, Provider<trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel.Factory> factoryProvider) {
    this.thotAssistWidgetLogViewModelFactoryProvider = thotAssistWidgetLogViewModelFactoryProvider;
    this.factoryProvider = factoryProvider;
  }

  // Static equivalent of the constructor.
  public static MembersInjector<ThotAssistWidgetLogFragment> create(Provider<trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog.ThotAssistWidgetLogViewModel.Factory> thotAssistWidgetLogViewModelFactoryProvider, Provider<trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel.Factory> factoryProvider) {
    return new ThotAssistWidgetLogFragment_MembersInjector(thotAssistWidgetLogViewModelFactoryProvider, factoryProvider);
  }

  // Calling this again on the same fragment overwrites both fields with fresh provider results, in
  // the order shown.
  @Override
  public void injectMembers(ThotAssistWidgetLogFragment instance) {
    injectThotAssistWidgetLogViewModelFactory(instance, thotAssistWidgetLogViewModelFactoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog.ThotAssistWidgetLogFragment.thotAssistWidgetLogViewModelFactory")
  public static void injectThotAssistWidgetLogViewModelFactory(ThotAssistWidgetLogFragment instance, trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog.ThotAssistWidgetLogViewModel.Factory thotAssistWidgetLogViewModelFactory) {
    instance.thotAssistWidgetLogViewModelFactory = thotAssistWidgetLogViewModelFactory;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog.ThotAssistWidgetLogFragment.factory")
  public static void injectFactory(ThotAssistWidgetLogFragment instance, trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel.Factory factory) {
    instance.factory = factory;
  }
}
