/*
 * Asks the media scanner to index a newly written photo by broadcasting a scan request through the
 * given activity.
 */
package com.dordano.notify;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;

public class PhotoNotify {

    private static String TAG = "PhotoNotify";

    public static void notifyPhotoCreated(Activity act, String file) {

        Log.d(TAG, "notify photo create " + file);
        File f = new File(file);
        // A path with no file behind it only logs and returns, so no broadcast is sent.
        if (!f.exists()) {
            Log.d(TAG, f + " not exists");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan request names its target as a file URI built from the path.
        intent.setData(Uri.fromFile(f));
        act.sendBroadcast(intent);
        Log.d(TAG, "notify success");
    }

}
