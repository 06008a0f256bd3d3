package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Description: a text in the chart's corner. */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public Description() {
        mTextSize = 8f;
    }

    public String getText() {
        return text;
    }
}
