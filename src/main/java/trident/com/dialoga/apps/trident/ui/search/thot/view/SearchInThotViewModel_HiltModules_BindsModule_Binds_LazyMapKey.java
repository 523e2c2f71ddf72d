package trident.com.dialoga.apps.trident.ui.search.thot.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds a single constant key for the BindsModule binding.
 */
@IdentifierNameString
@DaggerGenerated
public final class SearchInThotViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int bindsKey = 0;
  }
