/*
 * Shows a full-screen drop-down popup listing ContactFilter choices, passing the current selection
 * to the row adapter. The popup is built once, in the constructor, and show() anchors it below
 * anchorView. Tapping a row calls the listener with the chosen filter and then dismisses the
 * popup. Tapping either outside area only dismisses it. If setup fails before the window is
 * created, popupWindow stays null and show() does nothing.
 */
package vn.com.cyretro.qlthoperate.view.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.view.contact.adapter.FilterAdapter;

public final class ContactFilterPopup {
    private Context context;
    private ContactFilter selectedFilter;
    private PopupWindow popupWindow;
    /**
     * Kotlin function type used as the selection callback. Its Unit return value is ignored.
     */
    private Function1<? super ContactFilter, Unit> onFilterSelected;
    private View anchorView;
    private List<ContactFilter> filterList;

    public ContactFilterPopup(Context context, ContactFilter selectedFilter, View anchorView,
                              List<ContactFilter> filterList, Function1<? super ContactFilter, Unit> listener) {
        super();
        this.context = context;
        this.selectedFilter = selectedFilter;
        this.anchorView = anchorView;
        this.filterList = filterList;
        this.onFilterSelected = listener;
        // Setup errors are handled here, so constructing the popup never throws.
        try {
            setupPopup();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public final void show() {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchorView);
        }
    }

    private final void setupPopup() {
        LayoutInflater inflater = LayoutInflater.from(context);
        int layoutId = R.layout.popup_choose_student;
        View viewPopup = inflater.inflate(layoutId, null);
        // A size of -1 is MATCH_PARENT, so the window covers the whole screen. The true flag makes
        // it focusable.
        popupWindow = new PopupWindow(viewPopup, -1, -1, true);
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // FilterAdapter renders each ContactFilter row. It receives the current selection for
        // highlighting and the click callback that reports a chosen row.
        adapter.register(ContactFilter.class, new FilterAdapter(selectedFilter, new OnFilterItemClick()));
        adapter.setItems(filterList);
        RecyclerView rcvStudent = (RecyclerView) viewPopup.findViewById(R.id.rcvStudent);
        rcvStudent.setAdapter(adapter);
        rcvStudent = (RecyclerView) viewPopup.findViewById(R.id.rcvStudent);
        rcvStudent.setLayoutManager(new LinearLayoutManager(this.context));
        // The window fills the screen, so taps on the empty areas around the list land on these
        // views, which close the popup.
        viewPopup.findViewById(R.id.viewOutSide).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (ContactFilterPopup.this.popupWindow != null) {
                    ContactFilterPopup.this.popupWindow.dismiss();
                }

            }
        });
        viewPopup.findViewById(R.id.viewOutSideHeader).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (ContactFilterPopup.this.popupWindow != null) {
                    ContactFilterPopup.this.popupWindow.dismiss();
                }

            }
        });
        PopupWindow window = this.popupWindow;
        if (window != null) {
            window.setOutsideTouchable(true);
        }

        window = this.popupWindow;
        if (window != null) {
            window.setFocusable(true);
        }

        window = this.popupWindow;
        if (window != null) {
            // Uses the platform's default window animation.
            window.setAnimationStyle(android.R.style.Animation);
        }

    }

    /**
     * Static accessors let the inner click class reach the popup window and listener of its outer
     * instance.
     */
    public static final PopupWindow getPopupWindow(ContactFilterPopup popup) {
        return popup.popupWindow;
    }

    public static final Function1 getOnFilterSelected(ContactFilterPopup popup) {
        return popup.onFilterSelected;
    }

    /**
     * Implements Kotlin's Function1 from Java. The super(1) call declares an arity of one,
     * matching the single ContactFilter argument.
     */
    final class OnFilterItemClick extends Lambda implements Function1 {

        OnFilterItemClick() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            this.onItemSelected((ContactFilter) o);
            return Unit.INSTANCE;
        }

        public final void onItemSelected(ContactFilter it) {
            // The listener is invoked before the popup closes. onFilterSelected must be non-null,
            // because it is called without a check.
            ContactFilterPopup.getOnFilterSelected(ContactFilterPopup.this).invoke(it);
            PopupWindow window = ContactFilterPopup.getPopupWindow(ContactFilterPopup.this);
            if (window != null) {
                window.dismiss();
            }

        }
    }
}
