/*
 * Generic adapter whose constructor takes a three-argument inflate function, such as a ViewBinding
 * class's inflate. onCreateViewHolder calls it without attaching to the parent, and subclasses
 * fill each row in bind.
 */
package com.zenredor.ui.commons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list's rows, each through its view binding; setting the list redraws them. */
abstract class BindingListAdapter<T, B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : RecyclerView.Adapter<BindingListAdapter.Holder<B>>() {

    var items: List<T> = emptyList()
        set(value) {
            field = value
            // Every assignment, even of the same list, rebinds all rows.
            notifyDataSetChanged()
        }

    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder<B>, position: Int) = bind(holder.binding, items[position])

    protected abstract fun bind(binding: B, item: T)
}
