/*
 * Adapts ThotAssistWidgetLogViewModel_Factory to the view model's Factory interface by forwarding
 * create(widgetId) to the delegate's get. The static helpers wrap a new adapter in an
 * InstanceFactory, typed either as a javax.inject Provider or as Dagger's internal Provider.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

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
public final class ThotAssistWidgetLogViewModel_Factory_Impl implements ThotAssistWidgetLogViewModel.Factory {
  private final ThotAssistWidgetLogViewModel_Factory delegateFactory;

  ThotAssistWidgetLogViewModel_Factory_Impl(ThotAssistWidgetLogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ThotAssistWidgetLogViewModel create(String widgetId) {
    return delegateFactory.get(widgetId);
  }

  // Returns a javax.inject Provider, while createFactoryProvider below returns Dagger's internal
  // type. Each returned provider gives back its one adapter on every get.
  public static Provider<ThotAssistWidgetLogViewModel.Factory> create(ThotAssistWidgetLogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThotAssistWidgetLogViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ThotAssistWidgetLogViewModel.Factory> createFactoryProvider(ThotAssistWidgetLogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThotAssistWidgetLogViewModel_Factory_Impl(delegateFactory));
  }
}
