/*
 * Adapts IncomingVideoActivity's askPermissions to a Function1, so a PermissionRequest can be
 * handed over as a plain callback.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.utils.PermissionRequest;

public final class IncomingVideoPermissionHandler implements Function1 {
    public final IncomingVideoActivity activity;

    public IncomingVideoPermissionHandler(IncomingVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object permissionRequest) {
        // Returns whatever askPermissions returns; an argument that is not a PermissionRequest
        // throws ClassCastException.
        return IncomingVideoActivity.askPermissions(activity, (PermissionRequest) permissionRequest);
    }
}
