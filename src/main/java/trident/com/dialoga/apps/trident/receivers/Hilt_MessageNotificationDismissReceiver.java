/*
 * Injects a dismiss receiver's dependencies on its first broadcast by fetching the Hilt singleton
 * component from the application and handing this receiver to that component's generated injector.
 * A volatile flag, checked again under a lock, makes injection happen once per instance even when
 * broadcasts arrive on several threads. A subclass must call this onReceive first so its fields
 * are set before it uses them.
 */
package trident.com.dialoga.apps.trident.receivers;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_MessageNotificationDismissReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object lock = new Object();

    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    Application application = Contexts.getApplication(context.getApplicationContext());
                    boolean isComponentManager = application instanceof GeneratedComponentManager;
                    // Fails fast when the application is not a Hilt component manager, since there
                    // is then no component to inject from.
                    if (!isComponentManager) {
                        throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
                    }
                    ((MessageNotificationDismissReceiver_GeneratedInjector) ((GeneratedComponentManager) application).generatedComponent()).injectMessageNotificationDismissReceiver(UnsafeCasts.<MessageNotificationDismissReceiver>unsafeCast(this));
                    // Set only after injection returns, so if it throws the flag stays false and
                    // the next broadcast tries again.
                    this.injected = true;
                }
            }
            return;
        }
    }
}
