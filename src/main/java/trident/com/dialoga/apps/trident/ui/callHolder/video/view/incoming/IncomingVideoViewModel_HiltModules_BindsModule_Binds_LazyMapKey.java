/*
 * Holds the fully qualified name of IncomingVideoViewModel, the lazy class key of
 * BindsModule.binds; it must match the real class name, and keepFieldType keeps a typed reference.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class IncomingVideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingVideoViewModel";

  @KeepFieldType
  IncomingVideoViewModel keepFieldType;
}
