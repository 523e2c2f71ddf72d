package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the KeyModule entry for TextActionsViewModel; get always returns the same Boolean.TRUE
 * value.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TextActionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE once, lazily, the first time this holder is
   * touched.
   */
  private static final class InstanceHolder {
    private static final TextActionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TextActionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
