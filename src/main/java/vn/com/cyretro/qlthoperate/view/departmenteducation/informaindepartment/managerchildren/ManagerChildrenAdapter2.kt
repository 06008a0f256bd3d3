/*
 * Binds a ManagerChildren row whose managerChildrenItemList is shown as a three-column grid. The
 * holder sets up the inner RecyclerView once. Each bind copies the list into a new ArrayList and
 * passes it to the single MultiTypeAdapter created in init, which renders ManagerChildrenItem
 * entries through ManagerChildrenAdapter. The screen's ManagerChildrenItemListener is only passed
 * through to that item adapter.
 */
package vn.com.cyretro.qlthoperate.view.departmenteducation.informaindepartment.managerchildren

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView


import vn.com.cyretro.qlthoperate.R
import vn.com.cyretro.qlthoperate.customview.multitype.BaseItemBinder
import vn.com.cyretro.qlthoperate.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.qlthoperate.enties.ManagerChildren
import vn.com.cyretro.qlthoperate.enties.ManagerChildrenItem

/**
 * Each access looks the view up with findViewById, so the id must exist in item_manager_list.
 */
private val View.rvDataOverview: RecyclerView get() = findViewById(R.id.rvDataOverview)

class ManagerChildrenAdapter2(private val context: Context, private val listener: ManagerChildrenItemListener) :
    BaseItemBinder<ManagerChildren, ManagerChildrenAdapter2.ManagerChildrenViewHolder>() {
    private var items: List<Any>? = null
    private var delegateAdapter: MultiTypeAdapter? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ManagerChildrenViewHolder {
        return ManagerChildrenViewHolder(inflater.inflate(R.layout.item_manager_list, parent, false))
    }

    override fun onBindViewHolder(holder: ManagerChildrenViewHolder, item: ManagerChildren) {
        // A fresh list is made on every bind, so the shared adapter never holds the entity's own
        // list object.
        items = java.util.ArrayList()
        (items as ArrayList<Any>).addAll(item.managerChildrenItemList)
        delegateAdapter?.setItems(items as ArrayList<Any>)
        holder.itemView.rvDataOverview.adapter = delegateAdapter
    }

    class ManagerChildrenViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Properties of recycler view
            itemView.rvDataOverview.setHasFixedSize(true)
            // A span count of 3 lays out items row by row. For example, 7 items fill rows of 3, 3
            // and 1.
            itemView.rvDataOverview.layoutManager = GridLayoutManager(itemView.context, 3)
        }
    }

    // This block must come after the `delegateAdapter = null` initializer. Initializers run in
    // declaration order, so moving it above would let the null assignment overwrite the adapter.
    init {
        delegateAdapter = MultiTypeAdapter()
        delegateAdapter?.register(ManagerChildrenItem::class.java, ManagerChildrenAdapter(context, listener))

    }

    // Implemented by the hosting screen. This binder only hands it to the ManagerChildrenAdapter
    // registered in init.
    interface ManagerChildrenItemListener {
        fun onItemClick(item: ManagerChildrenItem)
    }
}
