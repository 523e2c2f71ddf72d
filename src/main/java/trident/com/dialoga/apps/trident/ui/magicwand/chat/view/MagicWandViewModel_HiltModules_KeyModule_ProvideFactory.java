package trident.com.dialoga.apps.trident.ui.magicwand.chat.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MagicWandViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Always returns TRUE and ignores all state.
    return Boolean.TRUE;
  }

  /**
   * Class initialization creates INSTANCE once, on first use of the holder.
   */
  private static final class InstanceHolder {
    private static final MagicWandViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MagicWandViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
