/*
 * Supplies one fixed header row inflated from youxuan_title; binding sets nothing, so the row
 * looks the same wherever it is placed.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaravel.juba.R

class TitleAdapter : RecyclerView.Adapter<TitleAdapter.TitleViewHolder>() {

    inner class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.youxuan_title, parent, false)
        return TitleViewHolder(view) 
      
    }

    /**
     * Nothing to bind because the header carries no per-item data.
     */
    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {


    }

    override fun getItemCount(): Int = 1
}
