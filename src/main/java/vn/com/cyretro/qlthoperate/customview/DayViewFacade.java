/*
 * Collects what decorators set for a day, with isDecorated telling whether anything was set. reset
 * empties it for reuse, applyTo merges it into another facade, and DayDecorator.applyFacade reads
 * a facade through the getters.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * What decorators set on a day: text spans, a background and a selection drawable.
 */
public class DayViewFacade {
    private boolean isDecorated;
    private Drawable backgroundDrawable;
    private Drawable selectionDrawable;
    private final List<Object> spans = new ArrayList<>();

    DayViewFacade() {
    }

    public void setBackgroundDrawable(Drawable drawable) {
        backgroundDrawable = drawable;
        // Marks the facade decorated even when the drawable is null.
        isDecorated = true;
    }

    public void setSelectionDrawable(Drawable drawable) {
        selectionDrawable = drawable;
        isDecorated = true;
    }

    public void addSpan(Object span) {
        // Null spans are ignored and do not mark the facade decorated.
        if (span != null) {
            spans.add(span);
            isDecorated = true;
        }
    }

    void reset() {
        backgroundDrawable = null;
        selectionDrawable = null;
        spans.clear();
        isDecorated = false;
    }

    /** Adds this facade's decorations to another one; later ones win. */
    void applyTo(DayViewFacade other) {
        if (selectionDrawable != null) {
            other.setSelectionDrawable(selectionDrawable);
        }
        if (backgroundDrawable != null) {
            other.setBackgroundDrawable(backgroundDrawable);
        }
        // Spans accumulate, duplicates included, while a drawable set here overwrites the other's,
        // so for drawables the facade applied last wins.
        other.spans.addAll(spans);
        other.isDecorated |= isDecorated;
    }

    boolean isDecorated() {
        return isDecorated;
    }

    Drawable getSelectionDrawable() {
        return selectionDrawable;
    }

    Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    List<Object> getSpans() {
        return spans;
    }
}
