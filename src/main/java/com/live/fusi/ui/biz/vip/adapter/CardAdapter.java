package com.live.fusi.ui.biz.vip.adapter;

import androidx.cardview.widget.CardView;

/** A pager of cards: its cards by position and the elevation they rest at. */
public interface CardAdapter {
    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
