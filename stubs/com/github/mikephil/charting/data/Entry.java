package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's Entry: an x/y point with an attached object. */
public class Entry extends BaseEntry {
    private float x;

    public Entry(float x, float y) {
        super(y);
        this.x = x;
    }

    public Entry(float x, float y, Object data) {
        super(y, data);
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
