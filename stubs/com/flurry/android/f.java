// Stand-in for Flurry's FlurryPerformance: which performance metrics to collect.
package com.flurry.android;

public class f {
    public static final int d = 1;
}
