/*
 * Shows a fixed list of Material entries. Each row gets a title, a subtitle and an icon picked
 * from the entry's type. Rows have no click handling, and the list is read only when a row is
 * bound.
 */
package com.altalor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.altalor.databinding.ItemMaterialBinding

class MaterialAdapter(private val materials: List<Material>) :
    RecyclerView.Adapter<MaterialAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemMaterialBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMaterialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Any type other than "pdf" or "video" gets the document icon.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val material = materials[position]
        holder.binding.materialTitle.text = material.title
        holder.binding.materialSubtitle.text = material.subtitle
        holder.binding.materialIcon.setImageResource(
            when (material.type) {
                "pdf" -> R.drawable.ic_pdf
                "video" -> R.drawable.ic_play_arrow
                else -> R.drawable.ic_document
            }
        )
    }

    override fun getItemCount() = materials.size
}
