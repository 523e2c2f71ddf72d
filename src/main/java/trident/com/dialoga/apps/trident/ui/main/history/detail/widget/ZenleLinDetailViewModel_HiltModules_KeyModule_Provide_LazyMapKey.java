package trident.com.dialoga.apps.trident.ui.main.history.detail.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ZenleLinDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY_ID = 0;
}
