package trident.com.dialoga.apps.trident.ui.storm.detail.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StormCallRecordContactDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Always yields Boolean.TRUE, and no input can change the result.
    return Boolean.TRUE;
  }

  /**
   * Builds one instance when this holder class first loads and keeps no reference to it.
   */
  private static final class InstanceHolder {
    static {
      new StormCallRecordContactDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
