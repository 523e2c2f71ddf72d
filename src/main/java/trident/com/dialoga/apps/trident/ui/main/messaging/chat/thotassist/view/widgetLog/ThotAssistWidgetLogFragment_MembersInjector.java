package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog;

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
public final class ThotAssistWidgetLogFragment_MembersInjector implements MembersInjector<ThotAssistWidgetLogFragment> {
  private final Provider<ThotAssistWidgetLogViewModel.Factory> thotAssistWidgetLogViewModelFactoryProvider;

  private final Provider<InternalShareListViewModel.Factory> factoryProvider;

  public ThotAssistWidgetLogFragment_MembersInjector(Provider<ThotAssistWidgetLogViewModel.Factory> thotAssistWidgetLogViewModelFactoryProvider, Provider<InternalShareListViewModel.Factory> factoryProvider) {
    this.thotAssistWidgetLogViewModelFactoryProvider = thotAssistWidgetLogViewModelFactoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ThotAssistWidgetLogFragment> create(Provider<ThotAssistWidgetLogViewModel.Factory> thotAssistWidgetLogViewModelFactoryProvider, Provider<InternalShareListViewModel.Factory> factoryProvider) {
    return new ThotAssistWidgetLogFragment_MembersInjector(thotAssistWidgetLogViewModelFactoryProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ThotAssistWidgetLogFragment instance) {
    injectThotAssistWidgetLogViewModelFactory(instance, thotAssistWidgetLogViewModelFactoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog.ThotAssistWidgetLogFragment.thotAssistWidgetLogViewModelFactory")
  public static void injectThotAssistWidgetLogViewModelFactory(ThotAssistWidgetLogFragment instance, ThotAssistWidgetLogViewModel.Factory thotAssistWidgetLogViewModelFactory) {
    instance.thotAssistWidgetLogViewModelFactory = thotAssistWidgetLogViewModelFactory;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog.ThotAssistWidgetLogFragment.factory")
  public static void injectFactory(ThotAssistWidgetLogFragment instance, InternalShareListViewModel.Factory factory) {
    instance.factory = factory;
  }
}
