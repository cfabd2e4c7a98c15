// Stand-in for an unserved obfuscated helper the app imports as com.aspose.words.w: the zoom bar's interpolation.
package com.aspose.words;

public class w {
    /** Maps progress of max linearly onto minScale .. minScale + span. */
    public static float a(float progress, int max, float span, float minScale) {
        return progress / max * span + minScale;
    }
}
