/*
 * Shows a single row holding a horizontal strip of videos and a tap target that opens
 * JHaojuanliActivityJ. onCreateViewHolder keeps the inflated binding in viewBinding, and
 * onBindViewHolder works on that field rather than on holder.binding, so each bind relies on a
 * create having run first.
 */
package app.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaravel.juba.entity.JVideoInfo
import com.quaravel.juba.ui.JHaojuanliActivityJ
import app.binding.HaojuanliBinding

class HaojuanAdapter : RecyclerView.Adapter<HaojuanAdapter.BindingViewHolder>() {

    class BindingViewHolder(val binding: HaojuanliBinding) : RecyclerView.ViewHolder(binding.root)


     var items: List<JVideoInfo> = mutableListOf()
    /**
     * Assigned in onCreateViewHolder; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: HaojuanliBinding
    lateinit var adapter: VideoAdapter


    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int
    ) {
          viewBinding.haojuanliRecycler.layoutManager = LinearLayoutManager(
            holder.itemView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        adapter = VideoAdapter()
        // toMutableList copies items, so reassigning or changing items later shows up only after
        // this row is bound again.
        adapter.videos = items.toMutableList()
        viewBinding.haojuanliRecycler.adapter = adapter
        viewBinding.goRankLayout.setOnClickListener {
            val intent = Intent(it.context, JHaojuanliActivityJ::class.java)
            it.context.startActivity(intent)
        }

      
    }
    
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        viewBinding = HaojuanliBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BindingViewHolder(viewBinding)

    }

    /**
     * Always exactly one row, whatever items holds; with an empty items list the row still
     * appears, with an empty strip.
     */
    override fun getItemCount(): Int = 1
}
