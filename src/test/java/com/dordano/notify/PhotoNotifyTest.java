/*
 * Robolectric tests check that PhotoNotify.notifyPhotoCreated broadcasts a media-scanner scan
 * request for a file that exists and sends nothing for a missing one. Before each test, startHost
 * starts a fresh Activity to pass in, and broadcasts() reads what the Application recorded.
 */
package com.dordano.notify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotoNotifyTest {

    /**
     * TemporaryFolder makes a new directory before each test and deletes it afterwards, so one
     * test's files never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Activity activity;
    private Application application;

    @Before
    public void startHost() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        application = RuntimeEnvironment.getApplication();
    }

    private List<Intent> broadcasts() {
        return shadowOf(application).getBroadcastIntents();
    }

    @Test
    public void existingPhotoIsSentToTheMediaScanner() throws Exception {
        File photo = folder.newFile("photo.jpg");

        PhotoNotify.notifyPhotoCreated(activity, photo.getPath());

        assertEquals(1, broadcasts().size());
        Intent sent = broadcasts().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, sent.getAction());
        // Checks that the intent names this exact photo, as a file URI.
        assertEquals(Uri.fromFile(photo), sent.getData());
    }

    @Test
    public void missingPhotoSendsNothing() {
        // The File is only named, never created, so the path points to nothing on disk.
        File missing = new File(folder.getRoot(), "missing.jpg");

        PhotoNotify.notifyPhotoCreated(activity, missing.getPath());

        assertEquals(0, broadcasts().size());
    }
}
