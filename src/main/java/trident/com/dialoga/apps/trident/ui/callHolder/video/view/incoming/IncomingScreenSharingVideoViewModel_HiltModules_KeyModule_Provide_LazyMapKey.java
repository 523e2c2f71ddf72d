/*
 * Holds the fully qualified name of IncomingScreenSharingVideoViewModel, the lazy class key of
 * KeyModule.provide; the string must match the class's real name, and keepFieldType keeps a typed
 * reference to it.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class IncomingScreenSharingVideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingScreenSharingVideoViewModel";

  @KeepFieldType
  IncomingScreenSharingVideoViewModel keepFieldType;
}
