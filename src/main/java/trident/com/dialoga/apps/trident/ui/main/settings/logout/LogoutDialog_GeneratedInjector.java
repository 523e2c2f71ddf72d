/*
 * Entry point in the FragmentComponent. Hilt_LogoutDialog casts its component to this type when it
 * injects a LogoutDialog on attach.
 */
package trident.com.dialoga.apps.trident.ui.main.settings.logout;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LogoutDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LogoutDialog_GeneratedInjector {
  void injectLogoutDialog(LogoutDialog logoutDialog);
}
