/*
 * Keeps the TransferenceDialogViewModel class name as a string for the BindsModule map key, with
 * keepFieldType referencing the class by type alongside it.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class TransferenceDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.TransferenceDialogViewModel";

  @KeepFieldType
  TransferenceDialogViewModel keepFieldType;
}
