/*
 * Entry point that the fragment component implements; Hilt_PrivacyPolicyDialog casts its component
 * to this type and calls injectPrivacyPolicyDialog once during attach.
 */
package trident.com.dialoga.apps.trident.ui.login.privacy;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrivacyPolicyDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrivacyPolicyDialog_GeneratedInjector {
  void injectPrivacyPolicyDialog(PrivacyPolicyDialog privacyPolicyDialog);
}
