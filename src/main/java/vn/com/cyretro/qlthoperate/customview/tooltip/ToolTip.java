/*
 * Builds a popup tooltip entirely in code: a rounded bubble around the caller's content plus a
 * triangular arrow view, stacked vertically and centred over or under an anchor. Builder collects
 * every setting, and its show() creates the ToolTip and displays it at once, so a ToolTip object
 * only exists once it is shown. The PopupWindow is created inside show and kept in a field that
 * isShowing and dismiss read. Both of those do nothing before the window exists. Outside touches,
 * taps on the box and dismiss() all end in the same listener, which forwards to the builder's
 * OnDismissListener.
 */
package vn.com.cyretro.qlthoperate.customview.tooltip;

import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * A bubble holding a content view, shown above or below an anchor view with a small arrow (the
 * tip) pointing at it. Built with ToolTip.Builder and shown with show().
 */
public class ToolTip {
    public static final int TOP = 1;
    /**
     * show() only tests for TOP, so BOTTOM and any other value place the tooltip below the anchor.
     */
    public static final int BOTTOM = 3;

    private final Builder builder;
    /**
     * Set once by show() and null before that, which is why isShowing and dismiss check it first.
     */
    private PopupWindow popupWindow;

    private ToolTip(Builder builder) {
        this.builder = builder;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void show() {
        Context context = builder.context;
        // Without withTip the arrow is zero by zero px, so only the bubble shows, filled with this
        // default colour.
        Tip tip = builder.tip != null ? builder.tip : new Tip(0, 0, 0xFF424242);
        boolean above = builder.position == TOP;

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);

        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(tip.color);
        // The corner radius is half the padding: padding 16 gives radius 8, and padding 0 gives
        // square corners.
        bubble.setCornerRadius(builder.padding / 2f);
        LinearLayout bubbleLayout = new LinearLayout(context);
        bubbleLayout.setBackground(bubble);
        bubbleLayout.setPadding(builder.padding, builder.padding, builder.padding, builder.padding);
        if (builder.content != null) {
            // The content view is added as it is, so it must not already have a parent, or addView
            // throws.
            bubbleLayout.addView(builder.content);
        }

        // The tip is a triangle pointing at the anchor.
        Path path = new Path();
        // For placement above, the triangle's base runs along the top edge and its point sits at
        // the bottom centre, aiming down at the anchor. For placement below, the point is at the
        // top centre and the base lies along the bottom.
        if (above) {
            path.moveTo(0, 0);
            path.lineTo(tip.width, 0);
            path.lineTo(tip.width / 2f, tip.height);
        } else {
            path.moveTo(tip.width / 2f, 0);
            path.lineTo(tip.width, tip.height);
            path.lineTo(0, tip.height);
        }
        path.close();
        // The PathShape's standard size equals the tip size, and the arrow view is laid out at
        // exactly that size, so the path is drawn 1:1.
        ShapeDrawable arrow = new ShapeDrawable(new PathShape(path, tip.width, tip.height));
        arrow.getPaint().setColor(tip.color);
        View arrowView = new View(context);
        arrowView.setBackground(arrow);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(tip.width, tip.height);

        // In both branches the arrow sits between the bubble and the anchor.
        if (above) {
            box.addView(bubbleLayout);
            box.addView(arrowView, arrowParams);
        } else {
            box.addView(arrowView, arrowParams);
            box.addView(bubbleLayout);
        }

        popupWindow = new PopupWindow(box, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // The fully transparent background leaves only the bubble and arrow visible while outside
        // touches still dismiss the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        if (builder.dismissOnClick) {
            // The listener sits on the whole box, so taps on the arrow or the padding also
            // dismiss. A clickable content view may consume its own taps before they reach it.
            box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        // This runs on every way the popup closes, so the builder's listener hears about outside
        // touches as well as dismiss() calls.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (builder.dismissListener != null) {
                    builder.dismissListener.onDismiss();
                }
            }
        });
        // Any type other than NONE fades the box from alpha 0 to 1 over getDuration() ms.
        // ViewPropertyAnimator starts by itself, so no start() call is needed.
        if (builder.animation != null && builder.animation.getType() != ToolTipAnimation.NONE) {
            box.setAlpha(0f);
            box.animate().alpha(1f).setDuration(builder.animation.getDuration());
        }

        View anchor = builder.anchor;
        // The box is measured before showing so the offsets below can use its size. The anchor's
        // width and height are 0 if it has not been laid out yet.
        box.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // This centres the box on the anchor: a 200 px anchor and a 120 px box give an offset of
        // 40, and a box wider than the anchor gives a negative offset.
        int xOffset = (anchor.getWidth() - box.getMeasuredWidth()) / 2;
        if (above) {
            // showAsDropDown starts at the anchor's bottom edge, so moving up by the anchor height
            // plus the box height puts the box's bottom at the anchor's top: a 48 px anchor and a
            // 100 px box give -148.
            popupWindow.showAsDropDown(anchor, xOffset, -(anchor.getHeight() + box.getMeasuredHeight()));
        } else {
            popupWindow.showAsDropDown(anchor, xOffset, 0);
        }
    }

    /**
     * The arrow: width and height in px, and the color of the arrow and the bubble.
     */
    public static class Tip {
        /**
         * Package-private final fields that show() reads directly. Colour is a packed ARGB int.
         */
        final int width;
        final int height;
        final int color;

        public Tip(int width, int height, int color) {
            this.width = width;
            this.height = height;
            this.color = color;
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Defaults are placement below, no content, zero padding, no tip, no animation and no dismiss
     * on tap. anchor(...) must be called before show(), because show reads the anchor's size.
     */
    public static class Builder {
        private final Context context;
        private View anchor;
        private int position = BOTTOM;
        private View content;
        private boolean dismissOnClick;
        private Tip tip;
        private int padding;
        private ToolTipAnimation animation;
        private ViewGroup root;
        private OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * position: TOP shows the tooltip above the anchor, BOTTOM below it.
         */
        public Builder anchor(View anchor, int position) {
            this.anchor = anchor;
            this.position = position;
            return this;
        }

        public Builder content(View content) {
            this.content = content;
            return this;
        }

        public Builder dismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        public Builder withTip(Tip tip) {
            this.tip = tip;
            return this;
        }

        public Builder padding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder animation(ToolTipAnimation animation) {
            this.animation = animation;
            return this;
        }

        /**
         * The root view of the screen the tooltip belongs to.
         */
        public Builder into(ViewGroup root) {
            this.root = root;
            return this;
        }

        public Builder withDismissListener(OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        /**
         * Each call builds and shows a new ToolTip that shares this builder, and the returned
         * object is the handle for dismiss and isShowing.
         */
        public ToolTip show() {
            ToolTip toolTip = new ToolTip(this);
            toolTip.show();
            return toolTip;
        }
    }
}
