package trident.com.dialoga.apps.trident.ui.search.thot.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds a single constant key for the KeyModule binding.
 */
@IdentifierNameString
@DaggerGenerated
public final class SearchInThotViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int provideKey = 0;
}
