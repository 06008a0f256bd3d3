package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart's MPPointF: a mutable point. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }
}
