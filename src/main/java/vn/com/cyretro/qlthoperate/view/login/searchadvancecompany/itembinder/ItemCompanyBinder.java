/*
 * Renders School records as tappable company rows in a multitype list. onCreateViewHolder inflates
 * item_company, and the ViewHolder binds its two TextViews through ButterKnife. onBindViewHolder
 * then writes the company name and address and sets a click that hands the School to the
 * CompanyClickListener given at construction. Any exception during binding goes to
 * MISACommon.handleException instead of propagating.
 */
package vn.com.cyretro.qlthoperate.view.login.searchadvancecompany.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import vn.com.cyretro.qlthoperate.R;
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder;
import vn.com.cyretro.qlthoperate.enties.param.School;
import vn.com.cyretro.qlthoperate.utils.MISACommon;

public class ItemCompanyBinder extends BaseItemBinder<School,ItemCompanyBinder.ViewHolder> {
    @Bind(R.id.tvNameSchool)
    TextView tvNameSchool;
    @Bind(R.id.tvCompany)
    TextView tvCompany;

    /**
     * This listener is never null-checked; a null listener fails only when a row is tapped, inside
     * the click lambda, which the try block in onBindViewHolder does not cover.
     */
    private CompanyClickListener listener;

    /**
     * The context argument is not stored; only the listener is kept.
     */
    public ItemCompanyBinder(Context context, CompanyClickListener listener) {
        this.listener= listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the root's layout params resolve against it.
        return new ViewHolder(inflater.inflate(R.layout.item_company,viewGroup,false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, School data) {
        try {

            viewHolder.tvNameSchool.setText(data.getCompanyName());
            // tvCompany shows the School's address, not its name.
            viewHolder.tvCompany.setText(data.getAddress());
            // A new listener replaces the previous item's listener on every bind, so a recycled
            // row always reports its current School.
            viewHolder.itemView.setOnClickListener(view -> {
                MISACommon.disableView(view);
                listener.onCompanyClick(data);
            });
        } catch (Exception e) {
            // A null School throws at the first setText and ends up here, so a recycled row keeps
            // its previous text and click target.
            MISACommon.handleException(e);
        }
    }

    // =================== Binding View Holder ==========================
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvNameSchool)
        TextView tvNameSchool;
        @Bind(R.id.tvCompany)
        TextView tvCompany;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding once per holder lets onBindViewHolder use the two TextViews directly each
            // time the row is reused.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CompanyClickListener {
        void onCompanyClick(School company);
    }
}
