package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's BaseEntry: a y value and an attached object. */
public abstract class BaseEntry {
    private float y;
    private Object mData;

    public BaseEntry(float y) {
        this.y = y;
    }

    public BaseEntry(float y, Object data) {
        this.y = y;
        this.mData = data;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return mData;
    }
}
