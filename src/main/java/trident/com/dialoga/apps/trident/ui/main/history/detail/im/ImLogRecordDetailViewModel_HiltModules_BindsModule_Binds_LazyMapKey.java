/*
 * Holds the ViewModel's fully qualified name as the string key of the binds module's lazy map
 * entry; the typed field keeps the class referenced so the name still matches if the class is
 * renamed.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ImLogRecordDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.history.detail.im.ImLogRecordDetailViewModel";

  @KeepFieldType
  ImLogRecordDetailViewModel keepFieldType;
}
