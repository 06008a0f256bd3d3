/*
 * Binds the single RecyclerView rvData of a FlutucationsDialog by id from the source view and
 * clears it on unbind. The stored target is the marker for whether the bindings are still live.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.fluctuations.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import bindings.ViewFinder;

import vn.com.cyretro.qlthoperate.R;

public class FlutucationsDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor, nulled by unbind.
     */
    private FlutucationsDialog target;

    public FlutucationsDialog_ViewBinding(FlutucationsDialog target, View source) {
        this.target = target;
        target.rvData = ViewFinder.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    }

    /**
     * Clears rvData; a second call throws, since the bindings are already cleared.
     */
    @Override
    public void unbind() {
        FlutucationsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvData = null;
    }
}
