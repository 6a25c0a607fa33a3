/*
 * Generic RecyclerView adapter for one data-binding row layout. It keeps its rows in data, and
 * every mutator pairs its edit with a notify call so RecyclerView stays in step with the list.
 */
package app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of one data-binding layout; each row's item is set as the binding variable [variableId].
 * The bind hooks run bindItem -> convertItem -> onBindItem, so a subclass overrides any one of them.
 */
open class BaseBindingAdapter<T>(
    private val variableId: Int,
    private val layoutId: Int,
    list: List<T> = ArrayList()
) : RecyclerView.Adapter<BaseBindingAdapter.BindingHolder>() {
    @JvmField
    val data: MutableList<T> = ArrayList(list)

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
    )

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = data[position]
        holder.binding.setVariable(variableId, item)
        bindItem(holder.binding, item, position)
        // Applies the bindings now instead of on the next frame, so the row shows the right item
        // before RecyclerView measures it.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = data.size

    open fun bindItem(binding: ViewDataBinding, item: T, position: Int) = convertItem(binding, item, position)

    open fun convertItem(binding: ViewDataBinding, item: T, position: Int) = onBindItem(binding, item, position)

    open fun onBindItem(binding: ViewDataBinding, item: T, pos: Int) {}

    fun getData() = data

    fun setItems(list: List<T>) {
        // Passing data itself skips the clear. Clearing first would also empty the source, leaving
        // nothing to add back.
        if (list !== data) {
            data.clear()
            data.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setData(list: List<T>) = setItems(list)

    fun setList(list: List<T>) = setItems(list)

    fun addItems(list: List<T>, count: Int = list.size) {
        data.addAll(list)
        // The start is computed after addAll. With 10 rows plus 5 new, the size is 15 and the
        // start is 15 - 5 = 10.
        notifyItemRangeInserted(data.size - list.size, count)
    }

    fun clearItems() {
        data.clear()
        notifyDataSetChanged()
    }
}
