/*
 * Parses and formats strings for numbers, prices and phone numbers, and reads the app's version
 * from the package manager. The parse helpers trim their input and turn any failure, including
 * null, into 0, and the rounding and price helpers build on them.
 */
package com.cyreto.compass.znzlibray.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字符串工具
 */
public final class ZStringUtil {
    private ZStringUtil() {
    }

    /** null、空串或全空白 */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** 转换失败返回 0 */
    public static int stringToInt(String s) {
        try {
            // Example: " 12 " gives 12, while "1.5", "" and null give 0.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static double stringToDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static float stringToFloat(String s) {
        try {
            return Float.parseFloat(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** 大陆手机号 */
    public static boolean isMobile(String s) {
        // Accepts exactly 11 digits, the first being 1 and the second 3 to 9.
        return s != null && s.matches("^1[3-9]\\d{9}$");
    }

    /** 数字加 1 */
    public static String getNumUP(String num) {
        // A non-number counts as 0, so it gives "1".
        return String.valueOf(stringToInt(num) + 1);
    }

    /** 保留 places 位小数, 非数字按 0 */
    public static String decimals(String num, int places) {
        // Going through Double.toString keeps the short decimal form: 2.675 rounds HALF_UP to
        // "2.68", while new BigDecimal(2.675) would hold 2.67499… and give "2.67".
        return new BigDecimal(Double.toString(stringToDouble(num))).setScale(places, RoundingMode.HALF_UP).toPlainString();
    }

    public static String decimalsFloat(float f, int places) {
        return new BigDecimal(Float.toString(f)).setScale(places, RoundingMode.HALF_UP).toPlainString();
    }

    public static float decimalsTwo(double d) {
        // The rounded value is turned back into a float, which may not hold it exactly.
        return new BigDecimal(Double.toString(d)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    public static String decimalsTwoString(double d) {
        return new BigDecimal(Double.toString(d)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 价格: 两位小数 */
    public static String getPriceFormat(String price) {
        return decimalsTwoString(stringToDouble(price));
    }

    /** 手机号中间四位打码 */
    public static String getPhoneFormat(String phone) {
        // Anything other than 11 characters, null included, comes back unchanged.
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // Keeps the first three and the last four characters.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static String getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Gives "0" when the package info cannot be read.
        return info == null ? "0" : String.valueOf(info.versionCode);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
