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

    public static Integer getPendingFlag(String PENDING_FLAG){
        int pendingFlag = 0;
        // On S and earlier this returns FLAG_IMMUTABLE whatever name is passed; the name is only
        // consulted on newer versions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
            pendingFlag = PendingIntent.FLAG_IMMUTABLE;
        } else {
            switch (PENDING_FLAG) {
                case "FLAG_UPDATE_CURRENT":
                    pendingFlag = PendingIntent.FLAG_UPDATE_CURRENT;
                    break;
                case "FLAG_CANCEL_CURRENT":
                    pendingFlag = PendingIntent.FLAG_CANCEL_CURRENT;
                    break;
                case "FLAG_NO_CREATE":
                    pendingFlag = PendingIntent.FLAG_NO_CREATE;
                    break;
                case "FLAG_ONE_SHOT":
                    pendingFlag = PendingIntent.FLAG_ONE_SHOT;
                    break;
                // Unrecognised names give 0, meaning no flags.
                default:
                    break;
            }
        }
        return pendingFlag;
    }
}
