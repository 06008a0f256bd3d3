/*
 * RecyclerView row holder whose only state is the spinnerType field, which the matching view
 * binder assigns and clears.
 */
package vn.com.cyretro.qlthoperate.view.preschool.childrenrecord.itembinder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.qlthoperate.customview.MISASpinner;

class ItemFilterBinder$ViewHolder extends RecyclerView.ViewHolder {
        MISASpinner spinnerType;

        protected ItemFilterBinder$ViewHolder(View itemView) {
            super(itemView);
        }
    }
