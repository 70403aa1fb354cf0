// Stand-in for Umeng's UMLogUtils: makeUrl hands its text back unchanged.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String text) {
        return text;
    }
}
