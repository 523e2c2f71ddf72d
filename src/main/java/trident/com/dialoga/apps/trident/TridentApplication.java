/*
 * Application class. Its onCreate records the process-wide instance and lets the Hilt base inject
 * the fields, then logs device details, creates notification channels and initializes the telecom
 * manager. After that it links each protocol object to its delegate, attaches a process lifecycle
 * observer and starts cleanup of old stored data. The static instance and ready flag are shared
 * with other code through the static getters.
 */
package trident.com.dialoga.apps.trident;

import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.mezu.calllog.CallLogHandler;
import trident.com.dialoga.apps.trident.mezu.contact.ContactDelegate;
import trident.com.dialoga.apps.trident.mezu.contact.ContactProtocol;
import trident.com.dialoga.apps.trident.mezu.sharedlist.SharedListDelegate;
import trident.com.dialoga.apps.trident.mezu.sharedlist.SharedListProtocol;
import trident.com.dialoga.apps.trident.mezu.shortcut.ShortcutDelegate;
import trident.com.dialoga.apps.trident.mezu.shortcut.ShortcutProtocol;
import trident.com.dialoga.apps.trident.mezu.zenlelin.ZenleLinDelegate;
import trident.com.dialoga.apps.trident.mezu.zenlelin.ZenleLinProtocol;
import trident.com.dialoga.apps.trident.observers.BackgroundStateObserver;
import trident.com.dialoga.apps.trident.services.connectionService.TridentTelecomManager;
import trident.com.dialoga.apps.trident.ui.main.history.list.domain.usecase.CleanUpOldIndexesUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.CleanUpOldChannelMessagesUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.CleanUpOldMemberMessagesUseCase;
import trident.com.dialoga.apps.trident.utils.notifications.NotificationChannel;

@HiltAndroidApp
public class TridentApplication extends Hilt_TridentApplication
    implements HasAndroidInjector {
    /**
     * Set at the start of onCreate, so getInstance returns null if called before the application
     * object has run onCreate.
     */
    private static TridentApplication instance;
    /**
     * True while the app is in the foreground (BackgroundStateObserver sets it). Kotlin callers read
     * it as TridentApplication.ready or getReady().
     */
    public static boolean ready = false;

    // Lets AppCompat inflate vector drawables from resources (the flag is kept in
    // VectorEnabledTintResources), set once with the application class.
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static TridentApplication getInstance() { return instance; }

    public static boolean getReady() { return ready; }

    public static void setReady(boolean value) { ready = value; }

    /**
     * Package-private so that TridentApplication_MembersInjector, in the same package, can assign
     * it directly.
     */
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Inject
    LoggerApi logger;

    @Inject
    NotificationChannel notificationChannel;

    /**
     * Lazy delays building the observer until onCreate calls get(); later get() calls return the
     * same object.
     */
    @Inject
    Lazy<BackgroundStateObserver> backgroundStateObserver;

    @Inject
    ContactProtocol contactProtocol;

    @Inject
    ContactDelegate contactDelegate;

    @Inject
    ZenleLinProtocol zenleLinProtocol;

    @Inject
    ZenleLinDelegate zenleLinDelegate;

    @Inject
    SharedListProtocol sharedListProtocol;

    @Inject
    SharedListDelegate sharedListDelegate;

    @Inject
    ShortcutProtocol shortcutProtocol;

    @Inject
    ShortcutDelegate shortcutDelegate;

    @Inject
    CallLogHandler callLogHandler;

    /**
     * Built here, not first by MainActivity, so its Mezu handlers (the total history's among them)
     * hear the replies that come while the sign-in screens are up.
     */
    @Inject
    MezuPresenceNotifier mezuPresenceNotifier;

    @Inject
    TridentTelecomManager telecomManager;

    @Inject
    CleanUpOldChannelMessagesUseCase cleanUpOldChannelMessagesUseCase;

    @Inject
    CleanUpOldMemberMessagesUseCase cleanUpOldMemberMessagesUseCase;

    @Inject
    CleanUpOldIndexesUseCase cleanUpOldIndexesUseCase;

    /**
     * Gives dagger.android the injector it uses for classes that ask this application for one.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void onCreate() {
        instance = this;

        // This must come after instance = this and before any use of the fields below, because the
        // Hilt base injects them in its onCreate.
        super.onCreate();

        // Cleared before the lines below are written, so those lines are not lost.
        logger.clearLogs();
        // lib_environment is read from string resources, so its text depends on the resources the
        // build ships.
        logger.logVerbose("TridentApplication", "TridentApplication init, " + getString(R.string.lib_environment));
        logger.logVerbose("TridentApplication", "Device name: " + Build.MODEL);
        logger.logVerbose("TridentApplication", "Manufacturer: " + Build.MANUFACTURER);
        logger.logVerbose("TridentApplication", "Android version: " + Build.VERSION.RELEASE);
        logger.logVerbose("TridentApplication", "SDK version: " + Build.VERSION.SDK_INT);
        logger.logVerbose("TridentApplication", "FLAVOR_environment: googleplay");

        notificationChannel.createAllChannels();
        telecomManager.initialize();

        // Mezu Protocol Delegates
        contactProtocol.setContactDelegate(contactDelegate);
        // Each link is made after injection, once both objects of the pair are set.
        zenleLinProtocol.setDelegate(zenleLinDelegate);
        sharedListProtocol.setDelegate(sharedListDelegate);
        shortcutProtocol.setDelegate(shortcutDelegate);
        callLogHandler.registerEventHandlers();

        // Background State Observer
        ProcessLifecycleOwner.get().getLifecycle().addObserver(backgroundStateObserver.get());

        // Background data cleanup
        cleanUpOldChannelMessagesUseCase.cleanUpOldMessages();
        // Cleanup starts only after the channels, telecom setup and protocol links are in place.
        cleanUpOldMemberMessagesUseCase.cleanUpOldMessages();
        cleanUpOldIndexesUseCase.cleanUp();
    }
}
