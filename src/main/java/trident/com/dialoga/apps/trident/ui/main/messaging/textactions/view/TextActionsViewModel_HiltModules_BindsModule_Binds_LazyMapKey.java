/*
 * Holds TextActionsViewModel's fully qualified name as a string for its lazy class map key, plus a
 * field that keeps that type referenced.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class TextActionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel";

  @KeepFieldType
  TextActionsViewModel keepFieldType;
}
