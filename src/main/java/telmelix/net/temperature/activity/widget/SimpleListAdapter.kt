/*
 * Base adapter for a RecyclerView whose rows all inflate ItemSimpleListBinding, backed by the
 * mutable list mData. The bind step here does nothing, so rows stay as inflated unless a subclass
 * overrides onBindViewHolder. Both insrtItem and clearItem redraw the whole list after changing
 * it.
 */
package telmelix.net.temperature.activity.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import telmelix.net.temperature.databinding.ItemSimpleListBinding

abstract class SimpleListAdapter<T> : RecyclerView.Adapter<SimpleListAdapter.ItemViewHolder>() {
    var mData = arrayListOf<T>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(
            ItemSimpleListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

    }

    /**
     * Replaces rather than appends, so passing an empty list leaves the adapter empty, just as
     * clearItem does.
     */
    fun insrtItem(mInsertData: List<T>) {
        mData.clear()
        mData.addAll(mInsertData)
        notifyDataSetChanged()
    }

    fun clearItem() {
        mData.clear()
        notifyDataSetChanged()
    }


    interface OnItemListner {
        fun onItemSelect(item: Long)
        fun onStartDrag(holder: RecyclerView.ViewHolder)
        fun onSwap(from: Int, to: Int)
    }

    class ItemViewHolder(val binding: ItemSimpleListBinding) : RecyclerView.ViewHolder(binding.root)
}
