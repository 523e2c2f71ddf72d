package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WidgetSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A compile-time constant 0, read without creating an instance.
   */
  public static final int provideMapKey = 0;
}
