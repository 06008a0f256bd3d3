/*
 * Thin subclass that adds no behaviour and only forwards to the library adapter's constructors,
 * either empty or with a starting item list.
 */
package vn.com.cyretro.qlthoperate.customview.multitype;

import java.util.List;

/**
 * The project's name for the served MultiType 3.5.0 adapter.
 */
public class MultiTypeAdapter extends me.drakeet.multitype.MultiTypeAdapter {

    public MultiTypeAdapter() {
        super();
    }

    public MultiTypeAdapter(List<?> items) {
        super(items);
    }
}
