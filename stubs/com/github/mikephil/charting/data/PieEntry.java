package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's PieEntry: a slice value with an optional label and object. */
public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value) {
        super(0f, value);
    }

    public PieEntry(float value, Object data) {
        super(0f, value, data);
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
