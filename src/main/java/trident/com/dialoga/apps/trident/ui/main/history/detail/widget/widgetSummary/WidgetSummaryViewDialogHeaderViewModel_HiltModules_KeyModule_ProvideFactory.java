package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetSummaryViewDialogHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Always returns the shared Boolean.TRUE instance.
    return Boolean.TRUE;
  }

  // The static block runs once, on first use of the holder class. The instance it builds is not
  // stored.
  private static final class InstanceHolder {
    static {
      new WidgetSummaryViewDialogHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
