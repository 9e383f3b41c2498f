/*
 * Static helpers for screen measures, package and device queries, phone-number checks and turning
 * the server's chapter markup into indented plain text.
 */
package com.valvitec.book.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import butterknife.Unbinder;

public class Tool {

    public static int px2dip(Context context, float px) {
        // Adding 0.5 before truncating rounds to the nearest value: 47 px at density 3 gives 15.67
        // + 0.5, truncated to 16.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The versionName shown on the about screen.
     */
    public static String getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Missing package info yields the empty string.
            return "";
        }
    }

    /**
     * 11-digit mainland mobile number.
     */
    public static boolean isPhoneNumber(String phone) {
        // Accepts exactly 11 digits, a 1 followed by 3-9: 13800000000 passes, while 12800000000, a
        // 10-digit number and null fail.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public static boolean isInstall(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * IMEI where READ_PHONE_STATE is granted, else ANDROID_ID, else a fixed id.
     */
    public static String getIMEI(Context context) {
        String id = null;
        try {
            // Any exception, such as a missing READ_PHONE_STATE permission, leaves id null so that
            // the fallbacks run.
            id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
            // no permission
        }
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Fifteen zeros are the last resort when neither id is available.
        return TextUtils.isEmpty(id) ? "000000000000000" : id;
    }

    public static String getResString(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static Bitmap getLoacalBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Turns the server's chapter text (&lt;br&gt;, &lt;p&gt;, &amp;nbsp;) into plain paragraphs, one a line,
     * each indented by two full-width spaces; blank lines are dropped.
     */
    public static String replaceStr(String str) {
        if (str == null) {
            return "";
        }
        // Every <br>, <br/>, <p> and </p>, in any case, becomes a line break, and &nbsp; becomes a
        // plain space before the split.
        String s = str.replaceAll("(?i)<br\\s*/?>|</?p>", "\n").replace("&nbsp;", " ");
        StringBuilder sb = new StringBuilder();
        for (String p : s.split("\n")) {
            // Full-width spaces turn into ASCII spaces so that trim removes old indents; for
            // example "<p> Hi </p><br>" gives one line: two full-width spaces, Hi and a newline.
            p = p.replace('\u3000', ' ').trim();
            if (p.length() > 0) {
                sb.append("\u3000\u3000").append(p).append('\n');
            }
        }
        return sb.toString();
    }

    public static void destroyButterKnife(Unbinder unbinder) {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
