package trident.com.dialoga.apps.trident.ui.callHolder.audio;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface CallActivity_GeneratedInjector {
    /**
     * Called once per activity instance, from injectIfNeeded, behind its injected flag.
     */
    void injectCallActivity(CallActivity callActivity);
}
