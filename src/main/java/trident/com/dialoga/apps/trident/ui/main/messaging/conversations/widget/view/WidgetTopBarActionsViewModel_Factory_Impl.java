package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view;

import dagger.internal.DaggerGenerated;

/**
 * Implements WidgetTopBarActionsViewModel.Factory, building one view model per widget id string.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetTopBarActionsViewModel_Factory_Impl implements WidgetTopBarActionsViewModel.Factory {
  @Override
  public final WidgetTopBarActionsViewModel create(String widgetId) {
    throw null;
  }
}
