package trident.com.dialoga.apps.trident.ui.main.history.detail.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ZenleLinDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  /**
   * Holder idiom: INSTANCE is built once, when the JVM first initializes InstanceHolder.
   */
  private static final class InstanceHolder {
    private static final ZenleLinDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZenleLinDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
