package com.video.adsdk;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class drawable {
        public static final int closebox=0x7f02001f;
    }
    public static final class id {
        public static final int backButton=0x7f0d001a;
        public static final int closeButton=0x7f0d001d;
        public static final int forwardButton=0x7f0d001b;
        public static final int progressBar=0x7f0d001c;
        public static final int webView=0x7f0d001e;
    }
    public static final class layout {
        public static final int activity_browser=0x7f030000;
    }
    public static final class string {
        public static final int browser_back=0x7f07002c;
        public static final int browser_forward=0x7f07002d;
    }
}
