/*
 * A single-choice dropdown view whose text row, optional left icon and separator, and arrow are
 * inflated into this LinearLayout. Clicking the view toggles a popup list. The arrow's selected
 * state records whether that popup is open. The list needs an adapter built by
 * setItemsWithCallback and at least two items. The adapter shares the outer items list and
 * positionSelected: picking a row stores its index, closes the popup and reports the item to the
 * callback, which decides what the view shows, since the view never changes its own text on
 * selection.
 */
package vn.com.cyretro.qlthoperate.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MISASpinner<T> extends LinearLayout {

    private Context context;
    private LayoutInflater inflater;
    private ImageView leftIcon, dropdownIcon;
    private View separator;
    private TextView textContent;
    private List<T> items = new ArrayList<>();
    private PopupWindow popupWindow;
    private View popupView;
    private RecyclerView.Adapter adapter;
    /**
     * Package-private and read by the adapter on every bind, so it starts at 0 and the first row
     * shows as selected before any choice.
     */
    int positionSelected = 0;
    /**
     * Percentage of this view's width used as the popup width. It is read only when showPopup
     * builds a window.
     */
    private int widthPercent = 100;


    public MISASpinner(Context context) {
        super(context);
        init(context);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public int getPositionSelected() {
        return positionSelected;
    }

    public String getText() {
        return textContent.getText().toString();
    }

    /**
     * Changes only the stored index. An open list shows the new highlight after its rows are bound
     * again.
     */
    public void setPositionSelected(int positionSelected) {
        this.positionSelected = positionSelected;
    }

    public void setText(String text) {
        this.textContent.setText(text);
    }

    public void setTextColor(int color) {
        this.textContent.setTextColor(color);
    }


    public void setWidthPercent(int widthPercent) {
        this.widthPercent = widthPercent;
    }

    /**
     * Builds a new view and window on each call, so the width follows the current getWidth() and
     * widthPercent. Focusable plus outside-touchable lets a touch elsewhere close the popup, which
     * runs the dismiss listener.
     */
    private void showPopup(Context context) {
        popupView = inflater.inflate(vn.com.cyretro.qlthoperate.R.layout.view_misa_spinner_popup, null, true);

        // Multiplies before dividing so integer division keeps precision: a 250 px view at 50
        // gives 250*50/100 = 125 px, whereas 50/100 first would give 0.
        popupWindow = new PopupWindow(popupView, (getWidth() * widthPercent) / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(vn.com.cyretro.qlthoperate.R.drawable.bg_shadow_view_shimmer));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clears the open flag on every kind of dismissal, so the next click opens the
                // list instead of trying to dismiss it.
                dropdownIcon.setSelected(false);
            }
        });

        RecyclerView view = popupView.findViewById(vn.com.cyretro.qlthoperate.R.id.rcvContent);
        view.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The same adapter instance is attached to each new popup, so its callback and the shared
        // items carry over.
        view.setAdapter(adapter);
        popupWindow.showAsDropDown(this);
    }

    private void init(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        inflater.inflate(vn.com.cyretro.qlthoperate.R.layout.view_misa_spinner, this, true);
        findViewById(vn.com.cyretro.qlthoperate.R.id.llSpinner);

        textContent = findViewById(vn.com.cyretro.qlthoperate.R.id.tvContent);
        dropdownIcon = findViewById(vn.com.cyretro.qlthoperate.R.id.ivDropdown);
        leftIcon = findViewById(vn.com.cyretro.qlthoperate.R.id.ivLeftDrawAble);
        separator = findViewById(vn.com.cyretro.qlthoperate.R.id.vSeparate);
        textContent.setSelected(true);
        // Hidden until setItemsWithCallback or updateItems supplies at least two items.
        dropdownIcon.setVisibility(GONE);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // With zero or one item there is nothing to pick, so the click is ignored and
                    // the arrow stays as it is.
                    if (hasNoValidItems()) return;
                    if (dropdownIcon.isSelected()) {
                        popupWindow.dismiss();
                        dropdownIcon.setSelected(false);
                    } else {
                        dropdownIcon.setSelected(true);
                        if (adapter != null) {
                            showPopup(context);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public MISASpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        readAttributes(attrs);
    }

    public MISASpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        readAttributes(attrs);
    }

    private boolean hasNoValidItems() {
        // The size check alone would cover the empty case. The result is true for null, 0 or 1
        // items.
        return items == null || items.isEmpty() || items.size() < 2;
    }

    private void readAttributes(AttributeSet attrs) {

        // Read attributes here
        TypedArray input = this.context.getTheme().obtainStyledAttributes
                (attrs, vn.com.cyretro.qlthoperate.R.styleable.MISASpinner, 0, 0);

        try {
            // Styleable indexes 0 and 1 hold the left and dropdown drawables, and -1 marks an
            // attribute that is not set. The separator is shown or hidden together with the left
            // icon.
            int leftIconDraw = input.getResourceId(0, -1);
            int dropdownDraw = input.getResourceId(1, -1);
            if (leftIconDraw != -1) {
                leftIcon.setVisibility(VISIBLE);
                separator.setVisibility(VISIBLE);
                leftIcon.setImageResource(leftIconDraw);
            } else {
                leftIcon.setVisibility(GONE);
                separator.setVisibility(GONE);
            }
            if (dropdownDraw != -1) {
                dropdownIcon.setImageResource(dropdownDraw);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycled in finally so the TypedArray is returned even when reading fails.
            input.recycle();
        }
    }

    /**
     * Stores the caller's list reference and builds a fresh adapter around the callback. The arrow
     * shows only when two or more items exist.
     */
    public void setItemsWithCallback(List<T> items, SpinnerItemCallback<T> callback) {
        this.items = items;
        adapter = new SpinnerAdapter(callback);
        dropdownIcon.setVisibility(hasNoValidItems() ? GONE : VISIBLE);
    }

    /**
     * The adapter reads the outer items field, so swapping the reference and notifying refreshes
     * the rows. Before setItemsWithCallback the list is only stored.
     */
    public void updateItems(List<T> items) {
        this.items = items;
        if (adapter != null) adapter.notifyDataSetChanged();
        dropdownIcon.setVisibility(hasNoValidItems() ? GONE : VISIBLE);
    }

    public interface SpinnerItemCallback<T> {
        void onItemSelected(T item, int position);

        String getItemText(T item);
    }

    public class SpinnerAdapter extends RecyclerView.Adapter<SpinnerAdapter.SpinnerViewHolder> {
        private SpinnerItemCallback<T> callback;

        public SpinnerAdapter(SpinnerItemCallback<T> callback) {
            this.callback = callback;
        }

        public class SpinnerViewHolder extends RecyclerView.ViewHolder {
            public TextView label;
            public View rootView;

            public SpinnerViewHolder(View view) {
                super(view);

                label = view.findViewById(vn.com.cyretro.qlthoperate.R.id.tvContent);
                rootView = view;
            }
        }

        @Override
        public void onBindViewHolder(SpinnerViewHolder holder, int position) {
            try {
                if (position == positionSelected) {
                    holder.itemView.setBackgroundResource(vn.com.cyretro.qlthoperate.R.drawable.bg_item_selected_spinner);
                } else holder.itemView.setBackgroundResource(vn.com.cyretro.qlthoperate.R.drawable.bg_item_unselected_spinner);
                holder.label.setText(callback.getItemText(items.get(position)));
                // The highlight comes from the background chosen above together with this selected
                // state, both taken from positionSelected.
                holder.rootView.setSelected(positionSelected == position);

                holder.rootView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is captured at bind time. notifyDataSetChanged rebinds
                        // every row, so the next open popup highlights the new choice.
                        positionSelected = position;
                        dismissPopup();
                        callback.onItemSelected(items.get(position), position);
                        notifyDataSetChanged();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public SpinnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(vn.com.cyretro.qlthoperate.R.layout.item_view_misa_spinner, parent, false);
            return new SpinnerViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }
    }

    /**
     * Clears the arrow first. The dismiss listener clears it again.
     */
    public void dismissPopup() {
        dropdownIcon.setSelected(false);
        popupWindow.dismiss();
    }

}
