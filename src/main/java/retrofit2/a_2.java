/*
 * Static helpers, most of them wrapping a single Android call: deleting notification channels by
 * fixed ID, building channels and audio focus requests, registering receivers as not exported, and
 * a few media and reflection calls. Several of the wrapped methods only exist from API 26, so
 * callers need a version guard on older devices.
 */
package retrofit2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public final class a_2 {

    /**
     * Re-creating a deleted channel ID brings back the settings the user had given it.
     */
    public static void A(NotificationManager nm) {
        nm.deleteNotificationChannel("TRIDENT_CHANNEL_THOT_MESSAGES");
    }

    public static void B(NotificationManager nm) {
        nm.deleteNotificationChannel("TRIDENT_GROUP_AND_CHANNEL_CHANNEL");
    }

    public static void C(NotificationManager nm) {
        nm.deleteNotificationChannel("TRIDENT_NEW_WIDGET_01");
    }

    /**
     * Importance comes first here, unlike the constructor's (id, name, importance). For example,
     * a(IMPORTANCE_HIGH, id, name) becomes new NotificationChannel(id, name, IMPORTANCE_HIGH).
     */
    public static android.app.NotificationChannel a(int importance, String id, String name) {
        return new android.app.NotificationChannel(id, name, importance);
    }

    public static android.app.NotificationChannel b(String name) {
        return new android.app.NotificationChannel("TRIDENT_INCOMING_CALL_CHANNEL_02", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static android.media.AudioFocusRequest.Builder c() {
        return new android.media.AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * Returns the same builder. Once delayed gain is accepted, build() throws
     * IllegalStateException unless a focus-change listener is also set.
     */
    public static android.media.AudioFocusRequest.Builder d(android.media.AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(true);
    }

    /**
     * The handle calls method without virtual dispatch, as its declaring class would.
     * unreflectSpecial throws IllegalAccessException if the lookup lacks private access to that
     * class.
     */
    public static java.lang.invoke.MethodHandle h(MethodHandles.Lookup lkp, java.lang.reflect.Method method) throws IllegalAccessException {
        return lkp.unreflectSpecial(method, method.getDeclaringClass());
    }

    public static void i() {
    }

    public static void j(android.app.NotificationChannel channel) {
        // This only has effect before the channel is passed to createNotificationChannel; after
        // that, the user controls the setting.
        channel.enableVibration(true);
    }

    public static void n(NotificationManager nm) {
        nm.deleteNotificationChannel("TRIDENT_CHANNEL_02");
    }

    public static void o(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. Apps targeting Android 14
        // must pass an export flag here, or registration throws SecurityException.
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void p(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void q(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void r(android.media.AudioManager manager, android.media.AudioFocusRequest afr) {
        // This must get the same AudioFocusRequest object that was given to requestAudioFocus.
        manager.abandonAudioFocusRequest(afr);
    }

    public static void s(MediaPlayer mediaPlayer, long position) {
        // position is in milliseconds. SEEK_CLOSEST may land on a frame that is not a sync frame,
        // which costs more decoding.
        mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
    }

    public static void t(VideoView videoView) {
        // The gain type is requested when playback starts; transient gain means focus is expected
        // to be given back soon.
        videoView.setAudioFocusRequest(android.media.AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static void u(FragmentActivity activity, BroadcastReceiver receiver, IntentFilter intentFilter) {
        activity.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void x(NotificationManager nm) {
        nm.deleteNotificationChannel("TRIDENT_CHANNEL_01");
    }

    public static void y(NotificationManager nm) {
        nm.deleteNotificationChannel("TRIDENT_CHANNEL_MESSAGES_01");
    }

    public static void z(NotificationManager nm) {
        nm.deleteNotificationChannel("TRIDENT_CHANNEL_MEMBER_MESSAGES");
    }
}
