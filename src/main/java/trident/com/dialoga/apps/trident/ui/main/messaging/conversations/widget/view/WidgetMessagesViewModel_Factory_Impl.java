/*
 * Adapts WidgetMessagesViewModel_Factory to the WidgetMessagesViewModel.Factory interface, so code
 * holding that interface calls create(widgetId) and gets a new view model from the delegate's get.
 * The static methods wrap one Impl in an InstanceFactory, which returns that same Impl on every
 * get. They differ only in whether the returned provider type is javax.inject or Dagger's internal
 * one.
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
public final class WidgetMessagesViewModel_Factory_Impl implements WidgetMessagesViewModel.Factory {
  private final WidgetMessagesViewModel_Factory delegateFactory;

  WidgetMessagesViewModel_Factory_Impl(WidgetMessagesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WidgetMessagesViewModel create(String widgetId) {
    // No caching: two calls with the same id give two view models.
    return delegateFactory.get(widgetId);
  }

  public static Provider<WidgetMessagesViewModel.Factory> create(WidgetMessagesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WidgetMessagesViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WidgetMessagesViewModel.Factory> createFactoryProvider(WidgetMessagesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WidgetMessagesViewModel_Factory_Impl(delegateFactory));
  }
}
