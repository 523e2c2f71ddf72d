/*
 * Holds the header view model's class name as the string for BindsModule's lazy class map key,
 * next to a field declared with that class type.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class WidgetSummaryViewDialogHeaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.WidgetSummaryViewDialogHeaderViewModel";

  @KeepFieldType
  WidgetSummaryViewDialogHeaderViewModel keepFieldType;
}
