package trident.com.dialoga.apps.trident.ui.main.dial.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  /**
   * Always returns Boolean.TRUE, the same value on every call.
   */
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  /**
   * Holder idiom: INSTANCE is created only when this nested class is first used.
   */
  private static final class InstanceHolder {
    private static final DialScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DialScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
