package trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LanguageTranslationDropDownMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Compile-time constant inlined into every reader, so a change needs them recompiled.
   */
  public static final int identifierNameKey = 0;
}
