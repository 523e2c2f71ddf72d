package trident.com.dialoga.apps.trident.ui.magicwand.chat.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MagicWandViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Compile-time constant, so javac copies it into callers; recompile them if it changes.
   */
  public static final int BINDS_KEY = 0;
}
