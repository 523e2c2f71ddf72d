package trident.com.dialoga.apps.trident.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares no inject method, so Hilt_WaitingDialog only looks up the component.
 */
@OriginatingElement(
    topLevelClass = WaitingDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public abstract interface WaitingDialog_GeneratedInjector
{
}
