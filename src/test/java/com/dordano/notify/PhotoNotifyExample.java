package com.dordano.notify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Stands in for the host app that loads this library: it is not part of the project.
 * Under Robolectric it starts an Activity as the host would, hands it to
 * PhotoNotify.notifyPhotoCreated for each path in -Dphotos=PATH1,PATH2,... and prints
 * the library's log and each broadcast that was sent.
 * Run: mvn -q test -Dtest=PhotoNotifyExample -Dphotos=PATH1,PATH2
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoNotifyExample {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (String path : System.getProperty("photos", "").split(",")) {
            if (!path.isEmpty()) {
                PhotoNotify.notifyPhotoCreated(activity, path);
            }
        }
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            System.out.println("sent " + sent.getAction() + " " + sent.getData());
        }
    }
}
