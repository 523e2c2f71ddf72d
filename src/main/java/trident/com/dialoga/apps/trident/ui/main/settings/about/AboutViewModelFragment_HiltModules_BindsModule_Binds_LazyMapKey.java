/*
 * Gives the lazy class key for BindsModule's binding as a name string. The typed field keeps that
 * class present under shrinking.
 */
package trident.com.dialoga.apps.trident.ui.main.settings.about;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AboutViewModelFragment_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.settings.about.AboutViewModelFragment";

  @KeepFieldType
  AboutViewModelFragment keepFieldType;
}
