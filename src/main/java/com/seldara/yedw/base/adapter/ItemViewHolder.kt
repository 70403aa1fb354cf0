package com.seldara.yedw.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row holding the binding it was made from. */
class ItemViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
