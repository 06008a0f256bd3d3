/*
 * An editable search box with a dropdown of matching items. setItemsWithFilter copies the given
 * items, builds the adapter and subscribes to text changes in the field. After a 300 ms debounce,
 * each change toggles the clear button and passes the keyword to the callback's filterItems.
 * updateItems replaces the widget's copy, refreshes the rows and opens the popup when matches
 * exist. The popup view and window are created on first show and reused afterwards. popupShowing
 * drives the arrow toggle, and a PopupVisibilityListener hears about opening and dismissal.
 * Picking a row stores its index, reports the item, drops focus from the field and closes the
 * popup.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class MISASpinnerFilterSearch<T> extends LinearLayout {

    private Context context;
    private LayoutInflater inflater;
    private ImageView leftIcon, dropdownIcon;
    private LinearLayout clearButton;
    private EditText searchInput;
    private List<T> items = new ArrayList<>();
    private PopupWindow popupWindow;
    private View popupView;
    private RecyclerView.Adapter adapter;
    private PopupVisibilityListener onShowPopupListener;
    int positionSelected = 0;
    /**
     * Used only when the window is first created, so later calls do not resize an existing popup.
     */
    private int widthPercent = 100;
    /**
     * Set true by showPopup and false by dismissPopup or by the arrow's second click. It decides
     * whether an arrow click opens or closes the popup.
     */
    private boolean popupShowing = false;


    public MISASpinnerFilterSearch(Context context) {
        super(context);
        init(context);
    }

    /**
     * Only the search field loses focus. The override does not call the superclass version.
     */
    @Override
    public void clearFocus() {
        searchInput.clearFocus();
    }


    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public int getPositionSelected() {
        return positionSelected;
    }

    public String getText() {
        return searchInput.getText().toString();
    }

    public void setEditTextEnable(boolean enable) {
        searchInput.setEnabled(enable);
    }

    public void setHint(String hint) {
        searchInput.setHint(hint);
    }

    public void setHintColor(int color) {
        searchInput.setHintTextColor(color);
    }

    public void setOnShowPopupListener(PopupVisibilityListener onShowPopupListener) {
        this.onShowPopupListener = onShowPopupListener;
    }

    public void setPositionSelected(int positionSelected) {
        this.positionSelected = positionSelected;
    }

    /**
     * Keeps the clear button in step with programmatic text. The new text also flows through the
     * text-change subscription, so it can reach filterItems after the debounce.
     */
    public void setText(String text) {
        this.searchInput.setText(text);
        if (!MISACommon.isNullOrEmpty(text)) {
            clearButton.setVisibility(VISIBLE);
        } else clearButton.setVisibility(GONE);
    }

    public void setTextColor(int color) {
        this.searchInput.setTextColor(color);
    }


    public void setWidthPercent(int widthPercent) {
        this.widthPercent = widthPercent;
    }

    /**
     * Marks the popup as showing and tells the listener before any view is built, so a listener
     * sees true even if creation then fails into handleException.
     */
    @SuppressLint("InflateParams")
    private void showPopup(Context context) {
        try {
            popupShowing = true;

            if (onShowPopupListener != null) {
                onShowPopupListener.onPopupVisibilityChanged(true);
            }
            if (popupView == null) {
                popupView = inflater.inflate(vn.com.cyretro.qlthoperate.R.layout.view_misa_spinner_popup, null, true);
            }

            if (popupWindow == null) {
                // Width is fixed here once, for example 400 px at 75 percent gives 300 px. Later
                // shows reuse this window unchanged.
                popupWindow = new PopupWindow(popupView, (getWidth() * widthPercent) / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // INPUT_METHOD_NEEDED keeps the soft keyboard usable while the list is up, so typing
            // can continue under a visible popup.
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

            popupWindow.setBackgroundDrawable(context.getResources().getDrawable(vn.com.cyretro.qlthoperate.R.drawable.bg_shadow_view_shimmer));
            // Registered again on each show, replacing the earlier listener. On dismissal it
            // reports false, drops focus and hides the keyboard.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (onShowPopupListener != null) {
                        onShowPopupListener.onPopupVisibilityChanged(false);
                    }
                    searchInput.clearFocus();
                    MISACommon.hideKeyBoard(searchInput, context);
                }
            });


            RecyclerView view = popupView.findViewById(vn.com.cyretro.qlthoperate.R.id.rcvContent);
            view.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            // Attaches whichever adapter setItemsWithFilter built most recently.
            view.setAdapter(adapter);
            popupWindow.showAsDropDown(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void init(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        inflater.inflate(vn.com.cyretro.qlthoperate.R.layout.view_misa_spinner_v2, this, true);
        LinearLayout spinnerMain = findViewById(vn.com.cyretro.qlthoperate.R.id.llSpinner);
        searchInput = findViewById(vn.com.cyretro.qlthoperate.R.id.edContent);
        clearButton = findViewById(vn.com.cyretro.qlthoperate.R.id.lnClear);
        dropdownIcon = findViewById(vn.com.cyretro.qlthoperate.R.id.ivDropdown);
        leftIcon = findViewById(vn.com.cyretro.qlthoperate.R.id.ivLeftDrawAble);

        // The items field is initialised empty before the constructor runs, so at this point the
        // arrow always starts hidden.
        if (items.size() > 0) {
            dropdownIcon.setVisibility(VISIBLE);
        } else dropdownIcon.setVisibility(GONE);

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the body closes an open popup. Otherwise it focuses the search field
                // so the user can type.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else searchInput.requestFocus();
            }
        });


        if (!MISACommon.isNullOrEmpty(searchInput.getText().toString())) {
            clearButton.setVisibility(VISIBLE);
        } else clearButton.setVisibility(GONE);
        clearButton.setOnClickListener(v -> {
            MISACommon.disableView(v);
            // Emptying the text also emits through the text-change stream, so after the debounce
            // filterItems receives an empty keyword.
            searchInput.setText("");
        });

        dropdownIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles on the flag rather than on the window state.
                if (!popupShowing) {
                    showPopup(context);
                } else {
                    popupShowing = false;
                    dismissPopup();
                }
            }
        });

        searchInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!isItemsEmpty()) {
                        if (searchInput.isEnabled()) {
                        }
                    }
                }
            }
        });
    }

    public MISASpinnerFilterSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        readAttributes(attrs);
    }

    public MISASpinnerFilterSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        readAttributes(attrs);
    }

    /**
     * Unlike MISASpinner, a single item counts as a list worth showing.
     */
    private boolean isItemsEmpty() {
        return items == null || items.isEmpty();
    }

    /**
     * Reads the same styleable as MISASpinner: index 0 is the left icon and index 1 is the
     * dropdown drawable, with -1 meaning unset. This layout has no separator to toggle.
     */
    private void readAttributes(AttributeSet attrs) {

        // Read attributes here
        TypedArray input = this.context.getTheme().obtainStyledAttributes
                (attrs, vn.com.cyretro.qlthoperate.R.styleable.MISASpinner, 0, 0);

        try {
            int leftIconDraw = input.getResourceId(0, -1);
            int dropdownDraw = input.getResourceId(1, -1);
            if (leftIconDraw != -1) {
                leftIcon.setVisibility(VISIBLE);
                leftIcon.setImageResource(leftIconDraw);
            } else {
                leftIcon.setVisibility(GONE);
            }
            if (dropdownDraw != -1) {
                dropdownIcon.setImageResource(dropdownDraw);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            input.recycle();
        }
    }


    public void setItemsWithFilter(List<T> items, FilterSearchCallback<T> callback) {
        // A null list keeps the current copy. Otherwise the widget's own list is refilled, so
        // later changes to the caller's list do not reach the adapter.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
        }
        adapter = new FilterSearchAdapter(callback);

        // Results are observed and debounced on the main thread, so the view updates in onNext run
        // on the UI thread. skip(1) drops the first value that survives the debounce, which is
        // normally the text already in the field at subscription.
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(searchInput)
                .map(CharSequence::toString)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .debounce(300L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .skip(1L)
                .subscribe(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        try {
                            // Uses the field's current text rather than s. Empty text hides the
                            // clear button and still reaches filterItems, so the callers can
                            // restore or clear their lists.
                            if (!MISACommon.isNullOrEmpty(searchInput.getText().toString())) {
                                clearButton.setVisibility(VISIBLE);
                            } else clearButton.setVisibility(GONE);
                            // Receives the list handed to setItemsWithFilter, not the widget's own.
                            callback.filterItems(items, searchInput.getText().toString());
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Does nothing until setItemsWithFilter has built an adapter, or when given null. An empty
     * list refreshes the rows and hides the arrow but neither opens nor closes the popup.
     */
    public void updateItems(List<T> items) {
        if (items != null && adapter != null) {
            this.items.clear();
            this.items.addAll(items);
            adapter.notifyDataSetChanged();
            dropdownIcon.setVisibility(isItemsEmpty() ? GONE : VISIBLE);
            if (items.size() > 0) {
                // Matches open the popup, which lets typed filter results appear without touching
                // the arrow.
                showPopup(context);
            }
        }
    }

    public interface FilterSearchCallback<T> {
        void onItemSelected(T item, int position);

        void filterItems(List<T> listCopy, String keyword);

        String getItemText(T item);
    }

    public interface PopupVisibilityListener {
        void onPopupVisibilityChanged(boolean isShown);
    }

    /**
     * Reads the outer widget's copied items and positionSelected directly, so updateItems plus a
     * notify is enough to change what it shows.
     */
    public class FilterSearchAdapter extends RecyclerView.Adapter<FilterSearchAdapter.FilterSearchViewHolder> {
        private FilterSearchCallback<T> callback;

        FilterSearchAdapter(FilterSearchCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public FilterSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(vn.com.cyretro.qlthoperate.R.layout.item_view_misa_spinner, parent, false);
            return new FilterSearchViewHolder(view);
        }

        public class FilterSearchViewHolder extends RecyclerView.ViewHolder {
            TextView label;
            View rootView;

            public FilterSearchViewHolder(View view) {
                super(view);

                label = view.findViewById(vn.com.cyretro.qlthoperate.R.id.tvContent);
                rootView = view;
            }
        }

        @Override
        public void onBindViewHolder(FilterSearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
            try {
                // Every row gets the unselected background, so the current choice is marked only
                // through the selected state below.
                holder.itemView.setBackgroundResource(vn.com.cyretro.qlthoperate.R.drawable.bg_item_unselected_spinner);
                holder.label.setText(callback.getItemText(items.get(position)));
                holder.rootView.setSelected(positionSelected == position);

                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        positionSelected = position;
                        // The callback runs before focus is dropped and the popup is dismissed, so
                        // it sees the field still focused. The dismiss listener then reports false
                        // and hides the keyboard.
                        callback.onItemSelected(items.get(position), position);
                        searchInput.clearFocus();
                        dismissPopup();


                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }
    }


    /**
     * A no-op before the first show. Otherwise it dismisses the window, which runs the dismiss
     * listener, and resets the toggle flag.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupShowing = false;
        }
    }

}
