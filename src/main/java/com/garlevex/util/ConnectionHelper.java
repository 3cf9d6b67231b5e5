/*
 * Reports whether a network is active by checking that the connectivity service returns active
 * network info; any thrown exception yields false.
 */
package com.garlevex.util;

import android.content.Context;
import android.net.ConnectivityManager;

public class ConnectionHelper {

    public static boolean isNetworkAvailable(Context mContext) {
        boolean isAvailable = false;
        try {
			ConnectivityManager cm = (ConnectivityManager) mContext
			        .getSystemService(Context.CONNECTIVITY_SERVICE);
            isAvailable = cm.getActiveNetworkInfo() != null;

		} catch (Exception e) {
            // treated as no network
        }

        return isAvailable;
    }
}
