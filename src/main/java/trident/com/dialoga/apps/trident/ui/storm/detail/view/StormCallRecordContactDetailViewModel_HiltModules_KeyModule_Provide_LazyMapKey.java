/*
 * Holds, as a string, the class name behind the KeyModule lazy class key, next to a KeepFieldType
 * field of the view model type itself.
 */
package trident.com.dialoga.apps.trident.ui.storm.detail.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class StormCallRecordContactDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.storm.detail.view.StormCallRecordContactDetailViewModel";

  @KeepFieldType
  StormCallRecordContactDetailViewModel keepFieldType;
}
