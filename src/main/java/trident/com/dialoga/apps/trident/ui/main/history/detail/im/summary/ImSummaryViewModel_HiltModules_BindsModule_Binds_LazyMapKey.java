/*
 * Class name used as the lazy key for the ImSummaryViewModel map entry, with a typed field that
 * keeps the class under shrinking.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ImSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.ImSummaryViewModel";

  @KeepFieldType
  ImSummaryViewModel keepFieldType;
}
