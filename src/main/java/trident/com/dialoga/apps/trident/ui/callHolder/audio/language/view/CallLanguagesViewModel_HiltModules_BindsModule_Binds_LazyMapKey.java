/*
 * Keeps the string form of the lazy class key used by BindsModule, plus a field of the view model
 * type annotated so that type is kept.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CallLanguagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view.CallLanguagesViewModel";

  @KeepFieldType
  CallLanguagesViewModel keepFieldType;
}
