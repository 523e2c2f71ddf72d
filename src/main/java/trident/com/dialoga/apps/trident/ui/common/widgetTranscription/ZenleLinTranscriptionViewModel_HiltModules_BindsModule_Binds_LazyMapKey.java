/*
 * Holds the ViewModel's fully qualified name as a string key, plus a typed field, so that
 * shrinking keeps ZenleLinTranscriptionViewModel and rewrites the name in step with it.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ZenleLinTranscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.common.widgetTranscription.ZenleLinTranscriptionViewModel";

  @KeepFieldType
  ZenleLinTranscriptionViewModel keepFieldType;
}
