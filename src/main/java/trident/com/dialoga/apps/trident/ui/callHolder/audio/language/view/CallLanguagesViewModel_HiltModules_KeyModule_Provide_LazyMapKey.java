package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CallLanguagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
