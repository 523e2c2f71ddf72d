package trident.com.dialoga.apps.trident.ui.storm.current.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class StormContactDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Always returns the one shared Boolean.TRUE instance.
    return Boolean.TRUE;
  }

  /**
   * Its static block runs once, on first access to InstanceHolder.
   */
  private static final class InstanceHolder {
    static {
      new StormContactDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
