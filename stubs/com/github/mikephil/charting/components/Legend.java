package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Legend: one coloured form and label per data set. */
public class Legend extends ComponentBase {
    private LegendForm mShape = LegendForm.SQUARE;
    private float mFormSize = 8f;

    public LegendForm getForm() {
        return mShape;
    }

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    public enum LegendForm {
        /**
         * MPAndroidChart also has DEFAULT and LINE forms.
         */
        NONE, EMPTY, SQUARE, CIRCLE
    }
}
