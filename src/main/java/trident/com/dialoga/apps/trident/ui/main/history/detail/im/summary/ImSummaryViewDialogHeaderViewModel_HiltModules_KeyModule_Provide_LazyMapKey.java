/*
 * Carries the class name used as the lazy key for the key-set entry of
 * ImSummaryViewDialogHeaderViewModel, with a typed field that keeps the class under shrinking.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ImSummaryViewDialogHeaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.ImSummaryViewDialogHeaderViewModel";

  @KeepFieldType
  ImSummaryViewDialogHeaderViewModel keepFieldType;
}
