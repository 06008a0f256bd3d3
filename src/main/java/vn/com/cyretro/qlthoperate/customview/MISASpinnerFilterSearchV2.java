/*
 * A text field with a dropdown popup that lists items described through a SpinnerCallback.
 * setItems stores the items, builds a SpinnerAdapter bound to the callback and adds a text
 * watcher; after a typing delay, the watcher asks the callback to filter. updateItems replaces the
 * listed items and opens the popup when the list isn't empty. Tapping a row records it as
 * selected, reports it to the callback and closes the popup. The items list is shared by the outer
 * view and the adapter. The popup view and window are built once, on first show, and reused.
 * setItems must run before updateItems, which does nothing while the adapter is null.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.utils.MISACache;
import vn.com.cyretro.qlthoperate.utils.MISACommon;
import vn.com.cyretro.qlthoperate.utils.MISAConstant;

public class MISASpinnerFilterSearchV2<T> extends LinearLayout {
    /**
     * Kept from setup; loadAttributes reads the theme through it, and updateItems passes it to
     * showPopup.
     */
    private Context context;
    private EditText searchEditText;
    private LinearLayout clearLayout;
    private LayoutInflater inflater;
    private ImageView dropdownIcon;
    private ImageView searchQuickIcon;
    /**
     * The one list the adapter reads; setItems and updateItems refill it in place, so the adapter
     * sees their changes.
     */
    private List<T> items = new ArrayList<>();
    /**
     * Null until setItems runs; until then updateItems returns without doing anything.
     */
    private RecyclerView.Adapter adapter;
    private PopupWindow popupWindow;
    private OnShowPopupListener showPopupListener;
    /**
     * Inflated on the first showPopup and reused after that.
     */
    private View popupView;
    /**
     * Row index drawn as selected; it starts at 0, so the first row shows as selected before any
     * click.
     */
    int positionSelected = 0;
    /**
     * Popup width as a percentage of this view's width, read only when the popup window is first
     * created; a later change doesn't resize an existing popup.
     */
    private int widthPercent = 100;
    private ImageView leftDrawableIcon;


    /**
     * No attributes are read here, so the left icon keeps the visibility set in the layout.
     */
    public MISASpinnerFilterSearchV2(Context context) {
        super(context);
        setup(context);
    }


    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public int getPositionSelected() {
        return positionSelected;
    }


    public String getText() {
        return searchEditText.getText().toString();
    }

    public void setEditTextEnable(boolean enable) {
        searchEditText.setEnabled(enable);
    }

    public void setHint(String hint) {
        searchEditText.setHint(hint);
    }

    public void setHintColor(int color) {
        searchEditText.setHintTextColor(color);
    }

    public void setOnClickSearchQuick(OnClickListener OnClickListener) {
        searchQuickIcon.setOnClickListener(OnClickListener);
    }

    public void setOnShowPopupListener(OnShowPopupListener showPopupListener) {
        this.showPopupListener = showPopupListener;
    }

    public void setPositionSelected(int position) {
        this.positionSelected = position;
    }

    public void setText(String text) {
        searchEditText.setText(text);
    }

    public void setTextColor(int color) {
        searchEditText.setTextColor(color);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setVisibleIconClear(int visible) {
        clearLayout.setVisibility(visible);
    }

    public void setWidthPercent(int widthPercent) {
        this.widthPercent = widthPercent;
    }

    /**
     * Inflates the layout into this view and looks up the child views; it must run before any
     * setter, since the setters use these fields.
     */
    private void setup(Context con) {
        context = con;
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_misa_spinner_v4, this, true);
        LinearLayout linearLayout = findViewById(R.id.llSpinner);
        searchEditText = findViewById(R.id.edContent);
        dropdownIcon = findViewById(R.id.ivDropdown);
        clearLayout = findViewById(R.id.lnClear);
        ImageView clearIcon = findViewById(R.id.ivClear);
        TextView companyCodeView = findViewById(R.id.tvCompanyCode);
        searchQuickIcon = findViewById(R.id.imbSearchQuick);
        leftDrawableIcon = findViewById(R.id.ivLeftDrawAble);
        TextView budgetCodeView = findViewById(R.id.tvBudgetCode);
        LinearLayout budgetCodeLayout = findViewById(R.id.lnBudgetCode);

        dropdownIcon.setVisibility(VISIBLE);

        // A tap on the view closes an open popup and otherwise only focuses the field; focus never
        // opens the popup, and only updateItems does that.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null && popupWindow.isShowing())
                    popupWindow.dismiss();
                else
                    searchEditText.requestFocus();
            }
        });

        // The dropdown icon only closes the popup; it never opens it.
        dropdownIcon.setOnClickListener(v -> dismissPopup());

        // The clear button is shown only while the field holds text.
        if (!MISACommon.isNullOrEmpty(searchEditText.getText().toString()))
            clearLayout.setVisibility(View.VISIBLE);
        else
            clearLayout.setVisibility(View.GONE);

        // Clearing empties the field, refocuses it, removes the two cached login company values
        // and closes the popup. Once setItems has added its watcher, the empty text also hides the
        // clear button and removes the same cache values again.
        clearLayout.setOnClickListener(view -> {
            MISACommon.disableView(view);
            searchEditText.setText("");
            searchEditText.requestFocus();
            MISACache.getInstance().clearValue("KEY_COMPANY_CODE_LOGIN");
            MISACache.getInstance().clearValue("KEY_COMPANY_NAME_LOGIN");
            dismissPopup();
        });
        // Closes the popup when focus leaves, when there are no items or when the field is
        // disabled; gaining focus never opens it.
        searchEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus || (isItemsEmpty()) || (!searchEditText.isEnabled())) {
                    dismissPopup();
                }
            }
        });

        // Does nothing until setOnClickSearchQuick replaces this listener.
        searchQuickIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    /**
     * setup runs before loadAttributes, because loadAttributes writes into the icons that setup
     * looks up.
     */
    public MISASpinnerFilterSearchV2(Context con, AttributeSet attributeSet) {
        super(con, attributeSet);
        setup(con);
        loadAttributes(attributeSet);
    }

    /**
     * Tells the listener first that the popup is opening, then creates the popup view and window
     * if they are missing. On each call it sets the dismiss behaviour and the list adapter again,
     * then anchors the popup below this view.
     */
    @SuppressLint("InflateParams")
    private void showPopup(Context con) {
        try {
            if (this.showPopupListener != null) {
                this.showPopupListener.onShowPopup(true);
            }
            if (this.popupView == null) {
                this.popupView = this.inflater.inflate(R.layout.view_misa_spinner_popup_v2, null, true);
            }
            if (this.popupWindow == null) {
                // The width is fixed from this view's width at the first show: a 400 px view with
                // widthPercent 80 gives 400 * 80 / 100 = 320 px. Multiplying before dividing keeps
                // integer precision.
                this.popupWindow = new PopupWindow(this.popupView, this.getWidth() * this.widthPercent / 100, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
            this.popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            this.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            // On dismiss, the listener hears false, the field loses focus and the keyboard is
            // hidden.
            this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (showPopupListener != null) {
                        showPopupListener.onShowPopup(false);
                    }
                    searchEditText.clearFocus();
                    MISACommon.hideKeyBoard(searchEditText, con);
                }
            });
            RecyclerView recyclerView = this.popupView.findViewById(R.id.rcvContent);
            // The adapter is set again on each show, so an adapter built by a later setItems call
            // is picked up.
            recyclerView.setLayoutManager(new LinearLayoutManager(con, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(this.adapter);
            this.popupWindow.showAsDropDown(this);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * setup runs before loadAttributes for the same reason as in the two-argument constructor.
     */
    public MISASpinnerFilterSearchV2(Context con, AttributeSet attributeSet, int i) {
        super(con, attributeSet, i);
        setup(con);
        loadAttributes(attributeSet);
    }

    private boolean isItemsEmpty() {
        return this.items == null || this.items.isEmpty();
    }

    /**
     * Reads index 0 of the MISASpinner styleable as the left drawable and index 1 as the right
     * drawable; -1 means the attribute is absent. The left icon is hidden when it is absent. The
     * dropdown keeps its layout image when no right drawable is given. The TypedArray is recycled
     * in finally, even if reading fails.
     */
    private void loadAttributes(AttributeSet attributeSet) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.MISASpinner, 0, 0);
        try {
            int leftDrawable = ta.getResourceId(0, -1);
            int rightDraw = ta.getResourceId(1, -1);

            if (leftDrawable != -1) {
                leftDrawableIcon.setVisibility(View.VISIBLE);
                leftDrawableIcon.setImageResource(leftDrawable);
            } else {
                leftDrawableIcon.setVisibility(View.GONE);
            }
            if (rightDraw != -1) {
                dropdownIcon.setImageResource(rightDraw);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            ta.recycle();
        }
    }

    /**
     * A null list keeps the previous items. A fresh adapter is always built, but it reaches the
     * RecyclerView only on the next showPopup. Each call adds another text watcher.
     */
    public void setItems(List<T> itemList, SpinnerCallback<T> callback) {
        if (itemList != null) {
            items.clear();
            items.addAll(itemList);
        }
        this.adapter = new SpinnerAdapter(callback);
        searchEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {

                    // Non-empty text shows the clear button and schedules a filter call after
                    // MISAConstant.TIME_SEARCH_TYPING ms. Each keystroke schedules its own call,
                    // and each call reads the text when it runs, so three quick keystrokes give
                    // three filter calls that all use the latest text.
                    if (!MISACommon.isNullOrEmpty(searchEditText.getText().toString())) {
                        clearLayout.setVisibility(View.VISIBLE);
                        // The Handler posts to the looper of the thread that delivers text
                        // changes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The filter gets the list that was passed to setItems, not
                                    // the current items.
                                    callback.filter(itemList, searchEditText.getText().toString());
                                } catch (Exception ex) {
                                    MISACommon.handleException(ex);
                                }
                            }
                        }, MISAConstant.TIME_SEARCH_TYPING);
                    } else {
                        // Empty text hides the clear button and removes the cached company name
                        // and code.
                        clearLayout.setVisibility(View.GONE);
                        MISACache.getInstance().clearValue("KEY_COMPANY_NAME_LOGIN");
                        MISACache.getInstance().clearValue("KEY_COMPANY_CODE_LOGIN");
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The call is ignored for a null list or before setItems. An empty list clears the rows but
     * leaves an already open popup showing.
     */
    public void updateItems(List<T> itemList) {
        if (itemList == null || this.adapter == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(itemList);
        this.adapter.notifyDataSetChanged();
        if (itemList.size() > 0) {
            showPopup(context);
        }
    }

    public void dismissPopup() {
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
    }

    /**
     * An inner class that reads the outer items and positionSelected directly, so changes to them
     * show on the next bind.
     */
    public class SpinnerAdapter extends RecyclerView.Adapter<SpinnerAdapter.ItemViewHolder> {
        private SpinnerCallback<T> callback;

        SpinnerAdapter(SpinnerCallback<T> callback) {
            this.callback = callback;

        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            View rootView;
            TextView contentView;
            TextView urlView;
            TextView companyCodeView;
            TextView budgetCodeView;

            public ItemViewHolder(View rootView) {
                super(rootView);
                this.contentView = rootView.findViewById(R.id.tvContent);
                this.urlView = rootView.findViewById(R.id.tvCompanyUrl);
                this.budgetCodeView = rootView.findViewById(R.id.tvBudgetCode);
                this.companyCodeView = rootView.findViewById(R.id.tvCompanyCode);
                this.rootView = rootView;
            }
        }

        @Override
        public void onBindViewHolder(SpinnerAdapter.ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            try {
                holder.itemView.setBackgroundResource(R.drawable.bg_item_unselected_spinner);
                holder.contentView.setText(callback.getTitle(items.get(position)));
                holder.urlView.setVisibility(VISIBLE);
                holder.urlView.setText(callback.getUrl(items.get(position)));
                holder.budgetCodeView.setText(callback.getBudgetCode(items.get(position)));
                holder.companyCodeView.setText(callback.getCompanyCode(items.get(position)));
                holder.rootView.setSelected(positionSelected == position);
                // The click uses the position captured at bind time; it stores that position,
                // reports the item, clears focus and closes the popup.
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        positionSelected = position;
                        callback.onItemClick(items.get(position), position);
                        searchEditText.clearFocus();
                        dismissPopup();
                    }
                });
            } catch (Exception ex) {
                // A failure while binding is only printed, so the row may show partial content.
                ex.printStackTrace();
            }
        }

        @Override
        public SpinnerAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_misa_spinner_v2, parent, false);
            return new ItemViewHolder(view);
        }


        @Override
        public int getItemCount() {
            // Returns 0 when the list is null.
            return items != null ? items.size() : 0;
        }
    }

    /**
     * Receives true just before the popup shows and false when it is dismissed.
     */
    public interface OnShowPopupListener {
        void onShowPopup(boolean isShow);
    }

    /**
     * Supplies the texts for each row, receives row clicks and is asked to filter as the user
     * types.
     */
    public interface SpinnerCallback<T> {
        void onItemClick(T item, int position);

        void filter(List<T> items, String textFilter);

        String getTitle(T item);

        String getUrl(T item);

        String getBudgetCode(T item);
        String getCompanyCode(T item);
    }
}
