package com.caldalio.ext

import androidx.recyclerview.widget.RecyclerView

/** The item decorations this RecyclerView holds now, in drawing order. */
fun RecyclerView.getItemDecorations(): List<RecyclerView.ItemDecoration> =
    (0 until itemDecorationCount).map { getItemDecorationAt(it) }
