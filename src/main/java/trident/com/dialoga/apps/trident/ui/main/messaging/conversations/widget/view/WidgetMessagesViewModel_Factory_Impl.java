package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view;

import dagger.internal.DaggerGenerated;

/**
 * Implements WidgetMessagesViewModel.Factory, building one view model per widget id string.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetMessagesViewModel_Factory_Impl implements WidgetMessagesViewModel.Factory {
  @Override
  public final WidgetMessagesViewModel create(String widgetId) {
    throw null;
  }
}
