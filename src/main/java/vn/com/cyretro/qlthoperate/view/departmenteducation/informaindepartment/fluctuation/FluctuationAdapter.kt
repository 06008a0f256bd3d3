/*
 * Binds a ListFluctuationDepartment row that contains a nested list and a detail button. Each
 * holder sets up its inner RecyclerView once, with fixed size and a vertical LinearLayoutManager.
 * On each bind, fluctuationList is copied into a new list and handed to the one MultiTypeAdapter
 * built in init, which renders ItemFluctuationDepartment entries through
 * FluctuationDepartmentAdapter. That adapter is then attached to the row's RecyclerView. The
 * button logs an analytics event and opens FluctuationsActivity.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.fluctuation

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import android.widget.LinearLayout

import vn.com.cyretro.qlthoperate.R
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.qlthoperate.enties.dashboard.ListFluctuationDepartment
import vn.com.cyretro.qlthoperate.enties.dashboard.fluctuation.ItemFluctuationDepartment
import vn.com.cyretro.qlthoperate.utils.FireBaseCommonEnum
import vn.com.cyretro.qlthoperate.utils.MISACommon
import vn.com.cyretro.qlthoperate.view.departmenteducation.fluctuations.FluctuationsActivity

/**
 * Each access runs findViewById on the row view and does not cache the result. The id must exist
 * in item_fluctuations_v2, because the non-null property type fails on first access if the lookup
 * returns null.
 */
private val View.rvFluctuation: RecyclerView get() = findViewById(R.id.rvFluctuation)
private val View.btnDetailEducationScale: LinearLayout get() = findViewById(R.id.btnDetailEducationScale)

class FluctuationAdapter(val context: Context) :
    BaseItemBinder<ListFluctuationDepartment, FluctuationAdapter.FluctuationViewHolder>() {
    private var items: List<Any>? = null
    // Created once in init and shared by every row this binder binds, so each bind hands it a new
    // list and reattaches it.
    private var delegateAdapter: MultiTypeAdapter? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FluctuationViewHolder {
        return FluctuationViewHolder(inflater.inflate(R.layout.item_fluctuations_v2, parent, false))
    }

    override fun onBindViewHolder(holder: FluctuationViewHolder, item: ListFluctuationDepartment) {
        // A new list is built on each bind, so the adapter receives its own list object rather
        // than the entity's fluctuationList.
        items = java.util.ArrayList()
        (items as ArrayList<Any>).addAll(item.fluctuationList)
        delegateAdapter?.setItems(items as ArrayList<Any>)
        // The items are set before the adapter is attached, so the inner RecyclerView gets the
        // current row's list when the adapter is attached.
        holder.itemView.rvFluctuation.adapter = delegateAdapter

        holder.itemView.btnDetailEducationScale.setOnClickListener {

            MISACommon.logEventFirebase(
                FireBaseCommonEnum.DepartmentOfEducationBusinessType.Fluctuations.value,
                "",
                FireBaseCommonEnum.BusinessGroup.Business.value,
                "",
                FireBaseCommonEnum.DepartmentOfEducationBusinessType.Fluctuations.name
            )
            // The Intent is built from the binder's context, but the activity is started from the
            // row view's context.
            val intent = Intent(context, FluctuationsActivity::class.java)
            holder.itemView.context.startActivity(intent)
        }
    }

    class FluctuationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Runs once per created holder, so binding only has to swap the data and adapter and never
         * rebuilds the layout manager.
         */
        init {
            // Properties of recycler view
            itemView.rvFluctuation.setHasFixedSize(true)
            itemView.rvFluctuation.layoutManager = LinearLayoutManager(itemView.context)
        }
    }

    // Kotlin runs property initializers and init blocks top to bottom. This block must stay below
    // the `delegateAdapter = null` declaration, or that initializer would overwrite the adapter
    // created here.
    init {
        delegateAdapter = MultiTypeAdapter()
        delegateAdapter?.register(ItemFluctuationDepartment::class.java, FluctuationDepartmentAdapter(context))

    }
}
