package com.garlevex.util;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;

/**
 * Small static helpers shared across the app.
 */
public class Util {

    public static Bundle getBundle() {
        return new Bundle();
    }

    public static Integer getPendingFlag(String flagName){
        int pendingFlag = 0;
        // FLAG_IMMUTABLE exists from M on, and from S on every PendingIntent must state its
        // mutability; the named flag is added to it on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingFlag = PendingIntent.FLAG_IMMUTABLE;
        }
        switch (flagName) {
            case "FLAG_UPDATE_CURRENT":
                pendingFlag |= PendingIntent.FLAG_UPDATE_CURRENT;
                break;
            case "FLAG_CANCEL_CURRENT":
                pendingFlag |= PendingIntent.FLAG_CANCEL_CURRENT;
                break;
            case "FLAG_NO_CREATE":
                pendingFlag |= PendingIntent.FLAG_NO_CREATE;
                break;
            case "FLAG_ONE_SHOT":
                pendingFlag |= PendingIntent.FLAG_ONE_SHOT;
                break;
            // Unrecognised names add no flag.
            default:
                break;
        }
        return pendingFlag;
    }
}
