package trident.com.dialoga.apps.trident.ui.main.messaging.spellcheck;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SpellCheckViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * This is a compile-time constant, so javac copies it into every class that reads it.
     */
    public static final int value = 0;
}
