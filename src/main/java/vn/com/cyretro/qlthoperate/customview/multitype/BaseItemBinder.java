package vn.com.cyretro.qlthoperate.customview.multitype;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The project's name for the served MultiType 3.5.0 item binder: subclasses override
 * onCreateViewHolder(LayoutInflater, ViewGroup) and onBindViewHolder(VH, T).
 */
public abstract class BaseItemBinder<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {
}
