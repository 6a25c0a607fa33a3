/*
 * Shows a single row holding a horizontal strip of video cards and a tap target that opens
 * JMeihaoActivityJ. onCreateViewHolder stores the binding in viewBinding and onBindViewHolder
 * works on that field, so a create must come before each bind.
 */
package app.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaravel.juba.entity.JVideoInfo
import com.quaravel.juba.ui.JMeihaoActivityJ
import app.binding.MeihaoBinding

class MeihaoAdapter :  RecyclerView.Adapter<MeihaoAdapter.BindingViewHolder>() {

    class BindingViewHolder(val binding: MeihaoBinding) :
        RecyclerView.ViewHolder(binding.root)

    var items: List<JVideoInfo> = mutableListOf()
    lateinit var viewBinding: MeihaoBinding
    lateinit var adapter: VideoCardAdapter


    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int
    ) {
        viewBinding.meihaoRecycler.layoutManager = LinearLayoutManager(
            holder.itemView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // VideoCardAdapter keeps this same list reference, not a copy, so a new list assigned to
        // items reaches the strip only after this row is rebound and a new card adapter is made.
        adapter = VideoCardAdapter(items).also {
            viewBinding.meihaoRecycler.adapter = it
        }
        viewBinding.goMeihaoLayout.setOnClickListener {
            val intent = Intent(
                it.context,
                JMeihaoActivityJ::class.java
            )
            it.context.startActivity(intent)
        }


    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        viewBinding = MeihaoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BindingViewHolder(viewBinding)

    }

    /**
     * One row regardless of items; with an empty list the strip is empty but the tap target still
     * shows.
     */
    override fun getItemCount(): Int = 1
}
