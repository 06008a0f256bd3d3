package vn.com.cyretro.qlthoperate.view.departmenteducation.fluctuations.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import bindings.ViewFinder;

import vn.com.cyretro.qlthoperate.R;

public class FlutucationsDialog_ViewBinding implements Unbinder {

    public FlutucationsDialog_ViewBinding(FlutucationsDialog target, View source) {
        ViewFinder.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
        // Looks up rvData, then always fails: the dialog keeps no field for it.
        throw null;
    }

    /**
     * Always throws, since no instance of this binding can finish construction and be unbound.
     */
    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
