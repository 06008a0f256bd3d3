/*
 * Turns DataContact items into item_contact rows for a multitype list. onCreateViewHolder inflates
 * a row, and onBindViewHolder gives the holder the item together with the two callbacks passed at
 * construction. bind then fills the avatar, organization and name, and wires the clicks. A tap on
 * the row calls listener, and a tap on the message icon calls callListener. Both handlers pass the
 * tapped view to CommonExtKt.disableView before invoking the callback.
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
import vn.com.cyretro.qlthoperate.enties.DataContact;
import vn.com.cyretro.qlthoperate.utils.CommonExtKt;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.ViewUtils;

public final class ContactAdapter extends BaseItemBinder<DataContact, ContactAdapter.ContactViewHolder> {

    /**
     * Called with the row's contact when the row itself is tapped.
     */
    private final Function1<DataContact, Unit> listener;

    /**
     * Called with the row's contact when the message icon is tapped; that icon is shown only for
     * contacts without a student ID.
     */
    private final Function1<DataContact, Unit> callListener;


    @Override
    protected ContactAdapter.ContactViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout parameters.
        View view = inflater.inflate(R.layout.item_contact, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new ContactAdapter.ContactViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ContactAdapter.ContactViewHolder holder, DataContact item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The same two adapter-wide callbacks go to every row, and the item tells them which
        // contact was tapped.
        holder.bind(item, this.listener, this.callListener);
    }


    public ContactAdapter(Function1<? super DataContact, Unit> listener, Function1<? super DataContact, Unit> callListener) {
        super();
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        Intrinsics.checkParameterIsNotNull(callListener, "callListener");
        // The unchecked casts narrow the wildcard types; these functions are only ever invoked
        // with DataContact values.
        this.listener = (Function1<DataContact, Unit>) listener;
        this.callListener = (Function1<DataContact, Unit>) callListener;
    }



    public static final class ContactViewHolder extends RecyclerView.ViewHolder {
        /**
         * Runs on every bind, including when a holder is recycled, so every view state and click
         * handler is set again for the new item.
         */
        public final void bind(final DataContact item, final Function1<? super DataContact, Unit> listener, final Function1<? super DataContact, Unit> callListener) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            Intrinsics.checkParameterIsNotNull(callListener, "callListener");


            CharSequence studentId = item.getStudentID();
            boolean isStudentIdEmpty = false;
            // A null student ID and an empty one are treated the same.
            if (studentId == null || studentId.length() == 0) {
                isStudentIdEmpty = true;
            }

            // Contacts without a student ID get the message button and the employee avatar
            if (isStudentIdEmpty) {
                ((ImageView)this.itemView.findViewById(R.id.ivSendMessage)).setVisibility(View.VISIBLE);
                // For these contacts the avatar URL is built from the employee ID, with the
                // default avatar drawable as fallback.
                ViewUtils.setCircleImage((ImageView)this.itemView.findViewById(R.id.ivAvatar),
                        MISACommon.getURLImageStudent(item.getEmployeeID()), R.drawable.ic_avatar_default);
            } else {
                ((ImageView)this.itemView.findViewById(R.id.ivSendMessage)).setVisibility(View.GONE);
                // Visibility is set in both branches because a recycled row may still carry the
                // other branch's state.
                ViewUtils.setCircleImage((ImageView)this.itemView.findViewById(R.id.ivAvatar),
                        MISACommon.getURLImageStudent(item.getStudentID()), R.drawable.ic_avatar_default);
            }


            TextView organizationNameView = (TextView)this.itemView.findViewById(R.id.tvOrganizationName);
            Intrinsics.checkExpressionValueIsNotNull(organizationNameView, "itemView.tvOrganizationName");
            organizationNameView.setText(item.getOrganizationName());
            TextView nameContactView = (TextView)this.itemView.findViewById(R.id.tvNameContact);
            Intrinsics.checkExpressionValueIsNotNull(nameContactView, "itemView.tvNameContact");
            nameContactView.setText(item.getFullName());

            // Replacing the listener on each bind makes a recycled row report its current item,
            // not the one it showed before.
            this.itemView.setOnClickListener((new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    CommonExtKt.disableView(it);
                    listener.invoke(item);
                }
            }));

            ((ImageView)this.itemView.findViewById(R.id.ivSendMessage)).setOnClickListener((new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    CommonExtKt.disableView(it);
                    callListener.invoke(item);
                }
            }));
        }

        /**
         * The row's child views are looked up on each bind rather than cached here.
         */
        public ContactViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
