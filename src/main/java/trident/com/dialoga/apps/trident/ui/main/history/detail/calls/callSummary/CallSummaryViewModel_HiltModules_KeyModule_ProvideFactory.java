package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CallSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  /**
   * Class initialization builds INSTANCE once, on first access.
   */
  private static final class InstanceHolder {
    private static final CallSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
