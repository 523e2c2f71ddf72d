package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WidgetSummaryViewDialogHeaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A compile-time constant 0, read without creating an instance.
   */
  public static final int bindsMapKey = 0;
}
