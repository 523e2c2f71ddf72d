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
public final class WidgetSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Every call yields the same shared Boolean.TRUE.
    return Boolean.TRUE;
  }

  // The static block runs once, when the holder class is first used. Its instance is discarded.
  private static final class InstanceHolder {
    static {
      new WidgetSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
