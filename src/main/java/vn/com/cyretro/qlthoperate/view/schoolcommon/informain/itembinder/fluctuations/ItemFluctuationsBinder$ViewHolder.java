/*
 * Holds the dropout and transfer labels and their companion views; the fields stay package-private
 * so the same-package binder can assign them.
 */
package vn.com.cyretro.qlthoperate.view.schoolcommon.informain.itembinder.fluctuations;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ItemFluctuationsBinder$ViewHolder extends RecyclerView.ViewHolder {
    TextView tvDropouts;

    View vDropountStudent;

    TextView tvTransfer;

    View vTransferStudent;

    protected ItemFluctuationsBinder$ViewHolder() {
        super(null);
    }
}
