package trident.com.dialoga.apps.trident.ui.common.popups.changeStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // A compile-time constant, so code that reads it keeps the old value until recompiled.
  public static final int lazyKeyId = 0;
}
