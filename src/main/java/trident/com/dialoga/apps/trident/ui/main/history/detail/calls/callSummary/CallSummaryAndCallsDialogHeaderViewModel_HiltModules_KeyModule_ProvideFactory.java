package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CallSummaryAndCallsDialogHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  /**
   * The instance is built once, when this holder class is first initialized.
   */
  private static final class InstanceHolder {
    private static final CallSummaryAndCallsDialogHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallSummaryAndCallsDialogHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
