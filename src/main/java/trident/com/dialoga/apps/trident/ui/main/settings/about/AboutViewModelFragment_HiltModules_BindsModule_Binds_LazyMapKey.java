package trident.com.dialoga.apps.trident.ui.main.settings.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AboutViewModelFragment_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A constant int, so Java inlines 0 into every class reading it.
   */
  public static final int KEY = 0;
}
