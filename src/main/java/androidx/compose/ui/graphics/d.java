/*
 * One-line static wrappers around platform APIs. They cover job scheduling (creating a work item
 * from an intent, enqueueing it, getting a job engine's binder), building Typeface instances from
 * assets, files or file descriptors, and setting font variation and text justification. They also
 * return the ordinals of three ColorSpace.Named constants.
 */
package androidx.compose.ui.graphics;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.ColorSpace;
import android.graphics.Typeface;
import android.os.IBinder;
import android.text.StaticLayout;


import java.io.File;
import java.io.FileDescriptor;

public final class d {

    /**
     * The body is empty, so a call does no work.
     */
    public static void n() {
    }

    /**
     * The resulting item is what p passes to JobScheduler.enqueue along with a JobInfo.
     */
    public static JobWorkItem c(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static void p(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }

    public static IBinder k(JobServiceEngine jobServiceEngine) {
        return jobServiceEngine.getBinder();
    }

    /**
     * str is a path inside the app's assets, read through the given AssetManager.
     */
    public static Typeface.Builder f(AssetManager assetManager, String str) {
        return new Typeface.Builder(assetManager, str);
    }

    public static Typeface.Builder h(File file) {
        return new Typeface.Builder(file);
    }

    public static Typeface.Builder i(FileDescriptor fileDescriptor) {
        return new Typeface.Builder(fileDescriptor);
    }

    /**
     * str uses the CSS font-variation-settings form, for example a weight axis tag followed by a
     * number.
     */
    public static void q(android.graphics.Paint paint, String str) {
        paint.setFontVariationSettings(str);
    }

    /**
     * i must be one of the platform's justification mode constants, such as no justification or
     * inter-word.
     */
    public static void r(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
    }

    public static int a() {
        return ColorSpace.Named.CIE_LAB.ordinal();
    }

    public static int B() {
        return ColorSpace.Named.CIE_XYZ.ordinal();
    }

    public static int D() {
        return ColorSpace.Named.DCI_P3.ordinal();
    }
}
