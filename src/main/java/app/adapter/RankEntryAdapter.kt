/*
 * Supplies one header row, inflated from rebo_title, whose ll_go_rank view opens JRankActivityJ
 * when tapped.
 */
package app.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.quaravel.juba.R
import com.quaravel.juba.ui.rank.JRankActivityJ

class RankEntryAdapter : RecyclerView.Adapter<RankEntryAdapter.EntryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rebo_title, parent, false)
        return EntryViewHolder(view)
    }

    inner class EntryViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
        /**
         * The view is looked up again on every bind, and the layout must contain ll_go_rank or
         * this call fails on a null view.
         */
        holder.itemView.findViewById<LinearLayout>(R.id.ll_go_rank).setOnClickListener {
            // The intent carries no extras, so the opened screen gets no data from this row.
            val intent = Intent(it.context, JRankActivityJ::class.java)

            it.context.startActivity(intent)

        }

    }

    override fun getItemCount(): Int = 1
}
