/*
 * Base for an IntentService that fills its fields from a Hilt service component when the service
 * is created. componentManager builds the ServiceComponentManager once, using a volatile field
 * checked again under a lock, and generatedComponent delegates to it. onCreate injects before
 * calling the superclass, so fields are set before startup continues.
 */
package trident.com.dialoga.apps.trident.services;

import android.app.IntentService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_NotificationActionService extends IntentService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Passes a fixed worker name to IntentService. The constructor is package-private, so only
     * classes in this package can extend it.
     */
    Hilt_NotificationActionService() {
        super("NotificationActionService");
    }

    /**
     * Declared final, so subclasses cannot override onCreate and must do their own setup
     * elsewhere.
     */
    @Override
    @CallSuper
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((NotificationActionService_GeneratedInjector) this.generatedComponent()).injectNotificationActionService(UnsafeCasts.<NotificationActionService>unsafeCast(this));
        }
        super.onCreate();
    }
}
