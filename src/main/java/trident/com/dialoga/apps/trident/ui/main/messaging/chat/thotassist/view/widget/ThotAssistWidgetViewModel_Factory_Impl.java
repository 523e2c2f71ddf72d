/*
 * Adapts ThotAssistWidgetViewModel_Factory to the view model's Factory interface: create(widgetId)
 * forwards to the delegate's get. The two static helpers wrap a new adapter in an InstanceFactory,
 * one typed as a javax.inject Provider and one as Dagger's internal Provider.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget;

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
public final class ThotAssistWidgetViewModel_Factory_Impl implements ThotAssistWidgetViewModel.Factory {
  private final ThotAssistWidgetViewModel_Factory delegateFactory;

  ThotAssistWidgetViewModel_Factory_Impl(ThotAssistWidgetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ThotAssistWidgetViewModel create(String widgetId) {
    return delegateFactory.get(widgetId);
  }

  // The InstanceFactory returns this one adapter on every get. Each call to a helper makes a new
  // adapter around the same delegate.
  public static Provider<ThotAssistWidgetViewModel.Factory> create(ThotAssistWidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThotAssistWidgetViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ThotAssistWidgetViewModel.Factory> createFactoryProvider(ThotAssistWidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThotAssistWidgetViewModel_Factory_Impl(delegateFactory));
  }
}
