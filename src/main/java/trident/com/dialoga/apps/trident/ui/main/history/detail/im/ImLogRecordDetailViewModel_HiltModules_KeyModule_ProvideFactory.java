package trident.com.dialoga.apps.trident.ui.main.history.detail.im;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImLogRecordDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * Lazy holder: INSTANCE is created when this class first loads, not when the outer class loads.
   */
  private static final class InstanceHolder {
    private static final ImLogRecordDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImLogRecordDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
