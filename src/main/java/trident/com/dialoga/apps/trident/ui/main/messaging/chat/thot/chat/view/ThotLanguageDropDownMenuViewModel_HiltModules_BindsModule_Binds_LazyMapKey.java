/*
 * Holds the fully qualified class name used as the lazy map key for the view model binding; it
 * must stay equal to the real package and name of ThotLanguageDropDownMenuViewModel.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ThotLanguageDropDownMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view.ThotLanguageDropDownMenuViewModel";

  @KeepFieldType
  ThotLanguageDropDownMenuViewModel keepFieldType;
}
