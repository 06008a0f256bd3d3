/*
 * LinearLayoutManager whose layout pass catches any exception thrown while laying out children and
 * ends that pass early. The RecyclerView then keeps what it had instead of the exception reaching
 * the app.
 */
package vn.com.cyretro.qlthoperate.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    // Exceptions thrown while laying out children are only printed
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Four-argument constructor that RecyclerView calls through reflection when this manager is
     * named in a layout XML layoutManager attribute.
     */
    public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
