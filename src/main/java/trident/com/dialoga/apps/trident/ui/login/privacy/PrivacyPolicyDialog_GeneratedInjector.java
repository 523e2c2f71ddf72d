package trident.com.dialoga.apps.trident.ui.login.privacy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for {@link PrivacyPolicyDialog}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PrivacyPolicyDialog.class)
public interface PrivacyPolicyDialog_GeneratedInjector {
}
