package trident.com.dialoga.apps.trident.start

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import trident.com.dialoga.apps.trident.BuildConfig
import trident.com.dialoga.apps.trident.HostTridentApplication
import trident.com.dialoga.apps.trident.ui.RoutingActivity

/**
 * The start command (README): starts the app under Robolectric from its launcher and hands each started
 * activity on as the host's activity manager would (a finished one goes, the one below comes back). Then it
 * takes the steps a user takes, given in the system property `steps` (README "Start"), and after the start
 * and each step writes what the screen shows to target/screen-<n>.png (the last also to target/screen.png)
 * and prints the visible texts of its windows, views and Compose alike. While it waits, the host hands the
 * app the pushes that the push stand-in holds for its device (PlayServicesPush), as Google Play services do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTridentApplication::class, shadows = [PlayServicesPush::class, HostKeyguard::class, HostJobScheduler::class,
    HostGoogleAccountPicker::class, HostMicrosoftBrowser::class,
    HostMicrophone::class, HostCamera::class, HostBarcodeDetector::class, HostBarcodeDetectorBuilder::class,
    HostWebRtc.Factory::class, HostWebRtc.Peer::class, HostWebRtc.Transceiver::class, HostWebRtc.Sender::class, HostWebRtc.Receiver::class,
    HostWebRtc.Track::class, HostWebRtc.Cameras::class, HostWebRtc.ScreenCapture::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.android.gms.vision", "org.webrtc"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    private val activities = mutableListOf<ActivityController<out Activity>>()
    private val out = File(System.getProperty("screens") ?: "target")
    private var lastPoll = 0L
    private var toastsShown = 0
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var serviceStarts = 0
    private val lastStart = mutableMapOf<String, Int>()

    @Test
    fun start() {
        val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        // Fills native graphics' JNI class cache on this thread: two image decoders filling it at once abort the JVM (java/nio/FloatBuffer).
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        // The device's own id, which Android sets and Robolectric leaves empty: a new device for each run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID,
            java.util.UUID.randomUUID().toString().replace("-", "").take(16))
        // Animations off, as a test device is set up (developer options): the host's frames come at once, so an
        // endless animation on screen (a blinking placeholder) would keep the main looper from ever going idle.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The device's media engine plays what it is given (Robolectric's refuses a source it was not told about): an
        // address plays for the length its WAV header gives (the stand-ins' recordings), anything else for a second.
        ShadowMediaPlayer.setMediaInfoProvider { source -> ShadowMediaPlayer.MediaInfo(mediaMillis(source), 0) }
        // The phone's audio outputs, its earpiece and speaker (Robolectric's audio manager has none); -Dheadset=true: a
        // wired headset is plugged in too.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.media.AudioManager::class.java)).setOutputDevices(
            (listOf(android.media.AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, android.media.AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) +
                listOfNotNull(android.media.AudioDeviceInfo.TYPE_WIRED_HEADSET.takeIf { System.getProperty("headset").toBoolean() }))
                .map { org.robolectric.shadows.AudioDeviceInfoBuilder.newBuilder().setType(it).build() })
        // The system's media provider, for what the app saves to Downloads (Robolectric has none).
        Robolectric.setupContentProvider(MediaDownloads::class.java, android.provider.MediaStore.AUTHORITY)
        HostAccounts.hold() // The device's account, as the setting `account` names it (none without).
        // The device's address book (HostContacts) and its back camera (HostCamera).
        Robolectric.setupContentProvider(HostContacts::class.java, android.provider.ContactsContract.AUTHORITY)
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, android.hardware.Camera.CameraInfo())
        // -Dnotifications=off: the user has turned the app's notifications off in the system's settings.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(!notificationsOff)
        activities += Robolectric.buildActivity(RoutingActivity::class.java).up()
        waitFor(1.0)
        show(0, "start", steps.isEmpty())
        steps.forEachIndexed { i, step ->
            println("Step ${i + 1}: $step")
            take(step)
            waitFor(1.0)
            show(i + 1, step, i == steps.lastIndex)
        }
    }

    private fun mediaMillis(source: DataSource): Int = runCatching {
        val wav = URL(DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String).readBytes()
        ((wav.size - 44) * 1000L / java.nio.ByteBuffer.wrap(wav, 28, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).int).toInt()
    }.getOrDefault(1000)

    private fun take(step: String) {
        val kind = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        // The system's dialog over the app is modal: it takes the finger, the screen under it gets nothing.
        if (kind in setOf("type", "press", "long", "swipe", "tap", "menu")) systemDialog()?.let { error("$it is open over the app and takes the touch: answer it first (allow)") }
        when (kind) {
            "type" -> typeInto(arg.substringBefore('='), arg.substringAfter('='))
            "press" -> press(arg, long = false)
            "long" -> press(arg, long = true)
            "swipe" -> swipe(arg)
            "tap" -> tap(arg.substringBefore(',').trim().toFloat(), arg.substringAfter(',').trim().toFloat())
            "menu" -> shadowOf(top()).clickMenuItem(top().resources.getIdentifier(arg, "id", top().packageName))
            "back" -> back()
            "wait" -> if ('=' in arg) waitUntil(arg.substringBefore('=').toDouble(), arg.substringAfter('=')) else waitFor(arg.toDouble())
            "allow" -> allow()
            "pick" -> pick(File(arg))
            "notification" -> notification(arg)
            "dismiss" -> dismiss(arg)
            "open" -> open(arg)
            "share" -> share(arg.substringBefore('='), arg.substringAfter('='))
            "scan" -> scan(arg)
            "control" -> println("  control ${arg.substringBefore('=')}: " +
                post("/control/${arg.substringBefore('=')}", arg.substringAfter('=', "{}")))
            else -> error("Unknown step: $step (README \"Start\" lists the steps)")
        }
    }

    /** Waits up to the given seconds until a window shows the text (what another start command's user does, e.g. her call). */
    private fun waitUntil(seconds: Double, text: String) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < end && runCatching { find(text, windows()) { root ->
                views(root).map { it to listOfNotNull((it as? TextView)?.text?.toString()) }.toList() + composeNodes(root).map { it to it.words() } } }
                .isFailure) waitFor(1.0)
    }

    /** Runs the main looper and hands on activities, services and pushes for the given seconds of real time. */
    private fun waitFor(seconds: Double) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        val last = System.currentTimeMillis()
        val clock = android.os.SystemClock.uptimeMillis()
        do {
            // The app's clock goes on with real time, so delayed work (timeouts, a screen's delayed close) comes due
            // (not further: the frames of an open pop-up move it on themselves).
            val lag = clock + (System.currentTimeMillis() - last) - android.os.SystemClock.uptimeMillis()
            if (lag > 0) org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(lag))
            runDue()
            handOnActivities()
            handOnServices()
            HostJobScheduler.runDueJobs()
            deliverPushes()
            runDue()
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
    }

    /** Runs the main looper's tasks that are due, a bounded number at a time: an open Compose pop-up menu posts frames for ever. */
    private fun runDue() {
        val looper = shadowOf(Looper.getMainLooper())
        var n = 0
        // Only what is due now: each frame of an open Compose pop-up (a drop-down's menu) moves the clock on a frame,
        // and 2000 of them would bring a ringing call's timeout due at once.
        val start = android.os.SystemClock.uptimeMillis()
        while (!looper.isIdle && n++ < 2000 && android.os.SystemClock.uptimeMillis() <= start) looper.runOneTask()
    }

    private fun top(): Activity = activities.last().get()

    /**
     * A link the user taps elsewhere (`open:tel:600333444`): the system resolves ACTION_VIEW of the URI by the
     * manifest's intent filters and starts that activity in a new task; a singleTop one already on top gets
     * it in onNewIntent instead.
     */
    private fun open(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startResolved(intent, uri)
    }

    /**
     * Another app shares into this one, from the system's share sheet: `share:text=<words>` (EXTRA_TEXT),
     * `share:file=<path>` (a content:// stream, as the picker hands one) or `share:files=<path>,<path>` (SEND_MULTIPLE);
     * the activity that the manifest resolves for it gets it.
     */
    private fun share(what: String, value: String) {
        val uris by lazy { value.split(',').map { served(File(it.trim())) } }
        val intent = when (what) {
            "text" -> Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, value)
            "file" -> Intent(Intent.ACTION_SEND).setType(RuntimeEnvironment.getApplication().contentResolver.getType(uris.single())).putExtra(Intent.EXTRA_STREAM, uris.single())
            "files" -> Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
            else -> error("Unknown share: $what (text, file or files)")
        }
        startResolved(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION), "$what $value")
    }

    private fun startResolved(intent: Intent, uri: String) {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: error("No activity of the app opens $uri")
        intent.setClassName(info.packageName, info.name)
        println("  opens ${info.name}")
        if (top().javaClass.name == info.name && info.launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP) {
            activities.last().newIntent(intent)
        } else {
            app.startActivity(intent)
        }
    }

    private fun handOnActivities() {
        while (true) {
            val (asker, next) = activities.asReversed().firstNotNullOfOrNull { c -> shadowOf(c.get()).nextStartedActivity?.let { c.get() to it } }
                ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { null to it } ?: break
            val screen = next.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() }
            if (screen == null || !Activity::class.java.isAssignableFrom(screen)) {
                println("  (asks the system: ${next.action ?: next.component})")
                if (asker != null) askedSystem = asker to next
                continue
            }
            val below = activities.last()
            runCatching { below.pause() }
            if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
                activities.forEach { runCatching { it.get().finish() } }
            }
            @Suppress("UNCHECKED_CAST")
            activities += Robolectric.buildActivity(screen as Class<Activity>, next).up()
            runCatching { below.stop() }
        }
        // A finished activity goes; the one below it comes back when it was on top.
        for (controller in activities.toList()) {
            if (!controller.get().isFinishing || activities.size == 1) continue
            val wasTop = controller === activities.last()
            val below = activities.getOrNull(activities.indexOf(controller) - 1)
            activities.remove(controller)
            runCatching { controller.pause().stop().destroy() }
            // One started for a result hands it to the screen that started it (an error: it was started plainly).
            val finished = shadowOf(controller.get())
            if (below != null) runCatching { shadowOf(below.get()).receiveResult(controller.get().intent, finished.resultCode, finished.resultIntent) }
            if (wasTop) runCatching { activities.last().restart().resume().shown() }
        }
    }

    /** An activity brought up as Robolectric's setup() does it, but shown without idling the looper (shown). */
    private fun <T : Activity> ActivityController<T>.up() = create().start().postCreate(null).resume().shown().topActivityResumed(true)

    /**
     * What ActivityController.visible() does (its window added and shown), but then the main looper's due tasks run a
     * bounded number of times (runDue) instead of until none is due: a screen with an endless animation (the magic
     * wand's pulsing match, job 106) never idles.
     */
    private fun <T : Activity> ActivityController<T>.shown(): ActivityController<T> {
        val activity = get()
        activity.window.attributes.type = android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION
        Activity::class.java.getDeclaredField("mDecor").apply { isAccessible = true }.set(activity, activity.window.decorView)
        Activity::class.java.getDeclaredMethod("makeVisible").apply { isAccessible = true }.invoke(activity)
        runDue()
        return this
    }

    /** Started services run as Android runs them: one instance of each, created once, each start handed to its onStartCommand. */
    private fun handOnServices() {
        if (telecom) handOnTelecomCalls()
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: break
            val kind = next.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() }
            if (kind == null || !Service::class.java.isAssignableFrom(kind)) {
                println("  (asks the system: ${next.action ?: next.component})")
                continue
            }
            runCatching {
                @Suppress("UNCHECKED_CAST")
                val service = services.getOrPut(kind.name) { Robolectric.buildService(kind as Class<Service>, next).create() }
                service.withIntent(next).startCommand(0, ++serviceStarts)
                lastStart[kind.name] = serviceStarts
            }.onFailure { println("  (service ${kind.simpleName} failed: $it)") }
        }
        while (true) {
            val stopped = shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService ?: break
            stopped.component?.className?.let { services.remove(it) }?.let { runCatching { it.destroy() } }
        }
        // A service that stopped itself (stopSelf, or stopSelf(id) of its latest start) goes too, as Android destroys it.
        for ((name, service) in services.toList()) {
            val shadow = shadowOf(service.get())
            val id = maxOf(shadow.stopSelfId, shadow.stopSelfResultId)
            if (shadow.isStoppedBySelf && (id == 0 || id == lastStart[name])) {
                services.remove(name)
                runCatching { service.destroy() }
            }
        }
    }

    /**
     * Android's telecom, on a device that has it (`-Dtelecom=true`; HostTridentApplication gives the device the
     * feature): a call that the app adds or places through its self-managed phone account gets its connection from
     * the app's ConnectionService, and an incoming one is handed to the app to show (onShowIncomingCallUi), as
     * Telecom does for a self-managed call.
     */
    private val telecom = System.getProperty("telecom").toBoolean()
    private var telecomIncoming = 0
    private var telecomOutgoing = 0

    private fun handOnTelecomCalls() {
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.telecom.TelecomManager::class.java))
        val incoming = manager.allIncomingCalls
        while (telecomIncoming < incoming.size) {
            val record = incoming[telecomIncoming++]
            println("  (telecom: incoming call)")
            runCatching { manager.allowIncomingCall(record)?.onShowIncomingCallUi() }.onFailure { println("  (telecom: $it)") }
        }
        val outgoing = manager.allOutgoingCalls
        while (telecomOutgoing < outgoing.size) {
            val record = outgoing[telecomOutgoing++]
            println("  (telecom: outgoing call to ${record.address})")
            runCatching { manager.allowOutgoingCall(record) }.onFailure { println("  (telecom: $it)") }
        }
    }

    /** The notification shade: presses the action of a posted notification with that title, else the notification whose title or text has the words. */
    private fun notification(key: String) {
        val posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.asReversed()
        val action = posted.flatMap { it.actions.orEmpty().toList() }.firstOrNull { it.title?.toString().equals(key, ignoreCase = true) }
        val opened = action?.actionIntent ?: posted.firstOrNull { n ->
            listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).any { n.extras.getCharSequence(it)?.toString()?.contains(key, ignoreCase = true) == true }
        }?.contentIntent ?: error("No notification answers to \"$key\"")
        opened.send()
    }

    /** Swipes away the posted notification whose title or text has the words: it goes, and its delete intent is sent. */
    private fun dismiss(key: String) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
        val posted = manager.activeNotifications.reversed().firstOrNull { n ->
            listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).any { n.notification.extras.getCharSequence(it)?.toString()?.contains(key, ignoreCase = true) == true }
        } ?: error("No notification answers to \"$key\"")
        manager.cancel(posted.tag, posted.id)
        posted.notification.deleteIntent?.send()
    }

    /**
     * The window roots on screen, bottom first (activities, dialogs, popups): the system's own (toasts, overlays) and
     * those of the activities that a user sees (seen); with [touched], of the top activity alone, the one that takes a finger.
     */
    private fun windows(touched: Boolean = false): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        val on = if (touched) listOf(top()) else seen()
        return views.filter { it.isAttachedToWindow && it.visibility == View.VISIBLE && it.width > 0 }.filter { w ->
            (w.layoutParams as android.view.WindowManager.LayoutParams).type >= android.view.WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW ||
                activityOf(w, views) in on }
    }

    /** The activity a window belongs to, by its token: an activity's own for its window and dialogs, that of the window it pops up from for a pop-up. */
    private fun activityOf(window: View, all: List<View>): Activity? {
        val token = (window.layoutParams as android.view.WindowManager.LayoutParams).token ?: return null
        return activities.map { it.get() }.firstOrNull { it.window.attributes.token === token }
            ?: all.firstOrNull { it.windowToken === token }?.let { activityOf(it, all) }
    }

    /** The activities a user sees, bottom first: the top one and, under a translucent or floating one (as its theme says), those below down to an opaque one. */
    private fun seen(): List<Activity> {
        val stack = activities.map { it.get() }
        return stack.drop(maxOf(0, stack.indexOfLast { a -> !a.window.isFloating &&
            a.theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent)).run { !getBoolean(0, false).also { recycle() } } }))
    }

    /** The system's dialog open over the top screen, not yet answered: its screen-capture consent, or its permission dialog. */
    private fun systemDialog(): String? =
        askedSystem?.takeIf { it.first === top() && it.second.component?.className.orEmpty().contains("MediaProjection") }?.let { "The system's screen-capture consent" }
            ?: shadowOf(top()).lastRequestedPermission?.takeIf { asking.getBoolean(top()) }
                ?.let { "The system's permission dialog (${it.requestedPermissions.joinToString { p -> p.substringAfterLast('.') }})" }

    /** Whether an activity's permission request is open (Android's own flag: set by the request, cleared by the answer). */
    private val asking = Activity::class.java.getDeclaredField("mHasCurrentPermissionsRequest").apply { isAccessible = true }

    private fun views(root: View): Sequence<View> = sequence {
        if (root.visibility != View.VISIBLE) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun idName(view: View) = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null

    private fun composeNodes(root: View): List<SemanticsNode> = views(root).filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.toList()

    private fun SemanticsNode.words(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.TestTag))

    /** The first candidate, topmost window first (those a finger reaches, unless others are given), whose words equal the key; else the first that contains it. */
    private fun <T> find(key: String, on: List<View> = windows(touched = true), candidates: (View) -> List<Pair<T, List<String>>>): T {
        val all = on.asReversed().flatMap(candidates)
        return all.firstOrNull { (_, words) -> words.any { it.trim().equals(key, ignoreCase = true) } }?.first
            ?: all.firstOrNull { (_, words) -> words.any { it.contains(key, ignoreCase = true) } }?.first
            ?: error(if (windows().flatMap(candidates).any { (_, words) -> words.any { it.contains(key, ignoreCase = true) } })
                "\"$key\" is only on a screen under ${top().javaClass.simpleName}: a covered screen takes no touch" else "Nothing on screen answers to \"$key\"")
    }

    private fun typeInto(key: String, text: String) {
        val target = find(key) { root ->
            views(root).filterIsInstance<EditText>().map { it to listOfNotNull(it.hint?.toString(), idName(it)) }.toList() +
                composeNodes(root).filter { SemanticsActions.SetText in it.config }.map { it to it.words() }
        }
        // A finger taps the field first: its window and the field take the focus (an AutoCompleteTextView shows its
        // drop-down only when both have it; Robolectric gives no window the focus).
        if (target is EditText) {
            if (!target.hasWindowFocus()) {
                org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowViewRootImpl>(target.rootView.parent).callWindowFocusChanged(true)
                runDue()
            }
            target.requestFocus()
            target.setText(text)
        } else {
            (target as SemanticsNode).config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
            target.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        }
    }

    private fun press(key: String, long: Boolean) {
        val action = if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick
        val target = runCatching {
            find(key) { root ->
                views(root).map { it to listOfNotNull((it as? TextView)?.text?.toString(), it.contentDescription?.toString(), idName(it)) }.toList() +
                    composeNodes(root).filter { action in it.config }.map { it to it.words() }
            }
        }.getOrElse { nothing ->
            // A Compose control with no words of its own (an icon button) is pressed by the label beside it.
            runCatching { find(key) { root -> labelled(composeNodes(root), action) } }.getOrElse { throw nothing }
        }
        if (target is View) {
            // The control itself, else one it holds (a ripple frame's own view), else the nearest that holds it.
            val clickable = (views(target) + generateSequence(target.parent as? View) { it.parent as? View })
                .firstOrNull { if (long) it.isLongClickable else it.isClickable } ?: target
            // A finger on a disabled control does nothing.
            if (!clickable.isEnabled) return println("  (\"$key\" is disabled: the press does nothing)")
            // A row of a list that does not take the click itself (an overflow menu's item) is pressed through its list.
            val row = generateSequence(target) { it.parent as? View }.firstOrNull { it.parent is AdapterView<*> }
            if (!long && row != null && generateSequence(clickable) { it.parent as? View }.none { it === row }) {
                val list = row.parent as AdapterView<*>
                val position = list.getPositionForView(row)
                list.performItemClick(row, position, list.getItemIdAtPosition(position))
                return
            }
            // A finger holds the control pressed while it clicks (the call screen's toggles act only on a pressed one).
            clickable.isPressed = true
            if (long) clickable.performLongClick() else clickable.performClick()
            clickable.isPressed = false
        } else {
            val node = target as SemanticsNode
            if (SemanticsProperties.Disabled in node.config) return println("  (\"$key\" is disabled: the press does nothing)")
            if (!long && SemanticsProperties.EditableText in node.config && SemanticsActions.SetText !in node.config) {
                // A read-only field is tapped at its centre, as a finger does: what holds it sees the tap first (a
                // drop-down's anchor opens its menu).
                val compose = windows(touched = true).flatMap { views(it).filterIsInstance<ViewRootForTest>() }.first { v ->
                    v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).any { it.id == node.id && it.boundsInRoot == node.boundsInRoot } }
                val (x, y) = node.boundsInRoot.center.let { it.x to it.y }
                val t = android.os.SystemClock.uptimeMillis()
                listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 50).forEach { (action, time) ->
                    MotionEvent.obtain(t, time, action, x, y, 0).also { compose.view.dispatchTouchEvent(it); it.recycle() }
                    runDue()
                }
                return
            }
            node.config[if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick].action!!()
        }
    }

    /** Each Compose text that does nothing itself, as the words of the control nearest to it (a label under its button). */
    private fun labelled(nodes: List<SemanticsNode>, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>): List<Pair<SemanticsNode, List<String>>> {
        val controls = nodes.filter { action in it.config }
        return nodes.filter { action !in it.config && it.words().isNotEmpty() }.mapNotNull { label ->
            controls.minByOrNull { (it.boundsInRoot.center - label.boundsInRoot.center).getDistance() }?.let { it to label.words() }
        }
    }

    /** The last thing the app asked the system for (a file picker, a camera), and the activity that asked. */
    private var askedSystem: Pair<Activity, Intent>? = null

    private val pickers = setOf(Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_PICK)

    /** The system's document picker: the user picks that file, and the activity that asked gets it as its result. */
    private fun pick(file: File) {
        val (asker, request) = askedSystem?.takeIf { it.second.action in pickers } ?: error("No document picker is open: the screen asked the system for nothing to pick")
        askedSystem = null
        shadowOf(asker).receiveResult(request, Activity.RESULT_OK, Intent().setData(served(file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    /** The file as the system's documents provider serves it: a content:// document with its name, size and type. */
    private fun served(file: File): android.net.Uri {
        require(file.isFile) { "No file $file" }
        if (!pickedFilesServed) {
            Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
            pickedFilesServed = true
        }
        val uri = android.net.Uri.Builder().scheme("content").authority(PickedFiles.AUTHORITY).path(file.absolutePath).build()
        // The file's bytes, as the provider's stream hands them (a file descriptor does not open on this JVM).
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        return uri
    }
    private var pickedFilesServed = false

    /** The system's documents provider behind the picker: a picked file's name, size and type (its bytes: registered with the resolver in pick). */
    class PickedFiles : android.content.ContentProvider() {
        companion object { const val AUTHORITY = "com.android.externalstorage.documents" }
        private fun file(uri: android.net.Uri) = File(uri.path!!)
        override fun onCreate() = true
        override fun getType(uri: android.net.Uri): String = android.webkit.MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file(uri).extension.lowercase()) ?: "application/octet-stream"
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): android.database.Cursor {
            val columns = projection ?: arrayOf(android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE)
            return android.database.MatrixCursor(columns).apply {
                addRow(columns.map { when (it) {
                    android.provider.OpenableColumns.DISPLAY_NAME -> file(uri).name
                    android.provider.OpenableColumns.SIZE -> file(uri).length()
                    else -> null } })
            }
        }
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * The system's media provider, Downloads only: an inserted entry is a file at its RELATIVE_PATH and DISPLAY_NAME
     * under external storage, and its content URI's stream writes and reads that file (a file descriptor does not
     * open on this JVM, so the streams are registered with the resolver).
     */
    class MediaDownloads : android.content.ContentProvider() {
        private val files = mutableMapOf<android.net.Uri, File>()
        override fun onCreate() = true
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? {
            val name = values?.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME) ?: return null
            val dir = File(android.os.Environment.getExternalStorageDirectory(),
                values.getAsString(android.provider.MediaStore.MediaColumns.RELATIVE_PATH) ?: android.os.Environment.DIRECTORY_DOWNLOADS)
            val file = File(dir.apply { mkdirs() }, name)
            val entry = android.content.ContentUris.withAppendedId(uri, files.size + 1L)
            files[entry] = file
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(entry) { file.outputStream() }
            shadowOf(context!!.contentResolver).registerInputStreamSupplier(entry) { file.inputStream() }
            return entry
        }
        override fun getType(uri: android.net.Uri): String? = files[uri]?.let { android.webkit.MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(it.extension.lowercase()) }
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): android.database.Cursor {
            val columns = projection ?: arrayOf(android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE)
            return android.database.MatrixCursor(columns).apply {
                files[uri]?.let { file -> addRow(columns.map { when (it) {
                    android.provider.OpenableColumns.DISPLAY_NAME -> file.name
                    android.provider.OpenableColumns.SIZE -> file.length()
                    else -> null } }) }
            }
        }
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) =
            if (files.remove(uri)?.delete() == true) 1 else 0
    }

    private val notificationsOff = System.getProperty("notifications") == "off"

    /**
     * The system's permission dialog, answered "Allow": the permissions the top screen last asked for (with the app's
     * notifications turned off, the system refuses POST_NOTIFICATIONS without asking, as Android does).
     */
    private fun allow() {
        // The system's screen-capture consent ("Start now"), when that is what the screen last asked the system for.
        askedSystem?.takeIf { it.second.component?.className.orEmpty().contains("MediaProjection") }?.let { (asker, capture) ->
            askedSystem = null
            return shadowOf(asker).receiveResult(capture, Activity.RESULT_OK, Intent())
        }
        val request = shadowOf(top()).lastRequestedPermission ?: error("The screen asked for no permission")
        val refused = if (notificationsOff) android.Manifest.permission.POST_NOTIFICATIONS else null
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions.filter { it != refused }.toTypedArray())
        // As Android's dispatch of the answer does: the screen may ask again (else "only one set of permissions at a time").
        asking.setBoolean(top(), false)
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { i -> if (request.requestedPermissions[i] == refused) PERMISSION_DENIED else PERMISSION_GRANTED })
    }

    /**
     * A code held in front of the open scanner's camera: the display first makes its preview's surface (Robolectric's
     * surface views never get one), then the camera hands the app a frame in which the detector finds the code.
     */
    private fun scan(code: String) {
        windows().flatMap { views(it) }.filterIsInstance<android.view.SurfaceView>().forEach { view ->
            val holder = shadowOf(view).fakeSurfaceHolder
            holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        }
        runDue()
        HostCamera.scan(code)
    }

    /** A finger taps the screen at x,y (pixels of screen-<n>.png): for a control that carries no words (an icon alone). */
    private fun tap(x: Float, y: Float) {
        val window = windows(touched = true).asReversed().firstOrNull { w ->
            val at = IntArray(2).also(w::getLocationOnScreen)
            x >= at[0] && y >= at[1] && x < at[0] + w.width && y < at[1] + w.height
        } ?: error("Nothing on screen takes a tap at $x,$y")
        val at = IntArray(2).also(window::getLocationOnScreen)
        val t = android.os.SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 50).forEach { (action, time) ->
            MotionEvent.obtain(t, time, action, x - at[0], y - at[1], 0).also { window.dispatchTouchEvent(it); it.recycle() }
            runDue()
        }
    }

    /** Drags a finger up across the view (a list scrolls on to its later rows, as a user pulls it). */
    private fun swipe(key: String) {
        val view = find(key) { root -> views(root).map { it to listOfNotNull((it as? TextView)?.text?.toString(), it.contentDescription?.toString(), idName(it)) }.toList() }
        val x = view.width / 2f
        val t = android.os.SystemClock.uptimeMillis()
        val moves = (0..10).map { MotionEvent.obtain(t, t + 20L * it, if (it == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, 300f - 20f * it, 0) }
        (moves + MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, x, 80f, 0)).forEach { view.dispatchTouchEvent(it); it.recycle() }
    }

    private fun back() {
        val root = windows(touched = true).last()
        if (root === top().window.decorView) {
            @Suppress("DEPRECATION") top().onBackPressed()
        } else {
            root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
    }

    private fun deliverPushes() {
        val device = PlayServicesPush.token ?: return
        if (System.currentTimeMillis() - lastPoll < 500) return
        lastPoll = System.currentTimeMillis()
        val messages = JSONObject(get("/push/poll?pushId=$device")).getJSONArray("messages")
        if (messages.length() == 0) return
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).first()
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(info.serviceInfo.name) as Class<android.app.Service>).create().get()
        for (i in 0 until messages.length()) {
            val data = messages.getJSONObject(i)
            println("  push: ${data.optString("notification").take(200)}")
            val bundle = Bundle().apply { data.keys().forEach { putString(it, data.getString(it)) } }
            service.javaClass.getMethod("onMessageReceived", RemoteMessage::class.java).invoke(service, RemoteMessage(bundle))
        }
    }

    private fun show(n: Int, step: String, last: Boolean) {
        // A dialog shown while its activity came up was added before the activity's window: it is drawn over it.
        val shown = windows().let { all -> all.sortedBy { w -> all.indexOfFirst { it.layoutParams.let { p -> p is android.view.WindowManager.LayoutParams &&
            p.type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION && p.token === (w.layoutParams as? android.view.WindowManager.LayoutParams)?.token } }
            .let { base -> if (base > all.indexOf(w)) base + 0.5 else all.indexOf(w).toDouble() } } }
        val root = seen().first().window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        shown.forEach { window ->
            val at = IntArray(2).also(window::getLocationOnScreen)
            val canvas = Canvas(bitmap)
            // The system dims what lies behind a dialog that asks for it, as a device shows it.
            (window.layoutParams as? android.view.WindowManager.LayoutParams)?.takeIf { it.flags and android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0 }
                ?.let { canvas.drawColor(android.graphics.Color.argb((it.dimAmount * 255).toInt(), 0, 0, 0)) }
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
        }
        out.mkdirs()
        val png = File(out, "screen-$n.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        if (last) png.copyTo(File(out, "screen.png"), overwrite = true)
        println("Screen after $step: ${top().javaClass.name}, drawn to ${png.absolutePath}")
        for (window in shown) {
            println("  window: ${(window.layoutParams as? android.view.WindowManager.LayoutParams)?.title}")
            printTexts(window)
        }
        systemDialog()?.let { println("  system dialog: $it, over the screen (allow answers it)") }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.forEach { n ->
            val words = listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).mapNotNull { n.extras.getCharSequence(it)?.toString() }
            println("  notification: ${words.joinToString(" | ")}${n.actions.orEmpty().joinToString("") { " [${it.title}]" }}")
        }
        if (ShadowToast.shownToastCount() > toastsShown) println("  toast: ${ShadowToast.getTextOfLatestToast()}")
        toastsShown = ShadowToast.shownToastCount()
    }

    private fun printTexts(root: View) {
        for (view in views(root)) {
            if (view is TextView && view.text.isNotBlank()) println("  text: ${view.text}")
            if (view is TextView && !view.hint.isNullOrBlank() && view.text.isBlank()) println("  hint: ${view.hint}")
            if (view is ViewRootForTest) view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).forEach { node ->
                val words = node.words().filter { it.isNotBlank() }
                if (words.isNotEmpty()) println("  ${if (SemanticsActions.OnClick in node.config) "button" else "text"}: ${words.joinToString(" | ")}")
            }
        }
    }

    companion object {
        fun get(path: String): String = request(path, null)

        fun post(path: String, body: String): String = request(path, body)

        private fun request(path: String, body: String?): String {
            val connection = URL(BuildConfig.SERVER_ADDRESS.trimEnd('/') + path).openConnection() as HttpURLConnection
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        }
    }
}
