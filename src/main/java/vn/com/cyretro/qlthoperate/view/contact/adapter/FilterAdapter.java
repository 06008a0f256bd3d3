/*
 * Turns ContactFilter options into item_select_filter_contact rows that show the option's name and
 * a check icon. A row is checked when its type equals the type of the selected filter given at
 * construction. A tap does not change that selection; it only passes the tapped option to the
 * listener. Updating the marks therefore needs a new adapter or a rebind with a different
 * selection.
 */
package vn.com.cyretro.qlthoperate.view.contact.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.utils.CommonExtKt;
import vn.com.cyretro.qlthoperate.view.contact.ContactFilter;

public final class FilterAdapter extends BaseItemBinder<ContactFilter, FilterAdapter.FilterViewHolder> {


    /**
     * May be null; then only options whose type is also null show as checked.
     */
    private final ContactFilter selectedContact;
    /**
     * Called with the tapped option; unlike ContactAdapter, the constructor does not check it for
     * null.
     */
    private final Function1<ContactFilter, Unit> listener;

    @Override
    protected FilterAdapter.FilterViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = inflater.inflate(R.layout.item_select_filter_contact, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new FilterAdapter.FilterViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(FilterAdapter.FilterViewHolder holder, ContactFilter item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Every row compares itself against the same selected filter.
        holder.bind(item, this.listener, this.selectedContact);
    }


    public FilterAdapter(ContactFilter selectedContact, Function1<? super ContactFilter, Unit> listener) {
        super();
        this.selectedContact = selectedContact;
        this.listener = (Function1<ContactFilter, Unit>) listener;
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only type decides the check mark, so options with equal types but different names or
         * school levels are all checked together.
         */
        public final void bind(final ContactFilter item, final Function1<? super ContactFilter, Unit> listener, ContactFilter selected) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            TextView titleView = (TextView)this.itemView.findViewById(R.id.tvTitle);
            Intrinsics.checkExpressionValueIsNotNull(titleView, "itemView.tvTitle");
            titleView.setText(item.getName());
            ((ImageView)this.itemView.findViewById(R.id.ivCheck)).setImageResource(Intrinsics.areEqual(item.getType(), selected != null ? selected.getType() : null) ? R.drawable.ic_check_circle : R.drawable.uncheck);
            // Set on every bind so a recycled row reports its current option; the view goes to
            // CommonExtKt.disableView before the listener runs.
            this.itemView.setOnClickListener((new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    CommonExtKt.disableView(it);
                    listener.invoke(item);
                }
            }));
        }

        /**
         * The title and check views are looked up on each bind rather than held as fields.
         */
        public FilterViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
