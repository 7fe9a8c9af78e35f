// Stand-in for the Baidu ads SDK: global settings (the stand-in ads need none).
package com.baidu.mobads;

public class AdSettings {
    private static boolean supportHttps;

    public static void setSupportHttps(boolean support) {
        supportHttps = support;
    }
}
