/*
 * Implements WidgetTopBarActionsViewModel.Factory by forwarding create(widgetId) to the delegate's
 * get, which builds a fresh view model on every call. The two static methods each wrap a new Impl
 * in an InstanceFactory that returns that single Impl whenever asked. They differ only in the
 * Provider interface they return, javax.inject or Dagger's internal one.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view;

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
public final class WidgetTopBarActionsViewModel_Factory_Impl implements WidgetTopBarActionsViewModel.Factory {
  private final WidgetTopBarActionsViewModel_Factory delegateFactory;

  WidgetTopBarActionsViewModel_Factory_Impl(WidgetTopBarActionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WidgetTopBarActionsViewModel create(String widgetId) {
    // No caching: two create calls with the same id give two view models.
    return delegateFactory.get(widgetId);
  }

  public static Provider<WidgetTopBarActionsViewModel.Factory> create(WidgetTopBarActionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WidgetTopBarActionsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WidgetTopBarActionsViewModel.Factory> createFactoryProvider(WidgetTopBarActionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WidgetTopBarActionsViewModel_Factory_Impl(delegateFactory));
  }
}
