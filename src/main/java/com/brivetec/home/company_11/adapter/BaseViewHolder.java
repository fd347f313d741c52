/*
 * Common holder type that the adapters' view holders extend, so BaseAdapter can bound its holder
 * type parameter.
 */
package com.brivetec.home.company_11.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the adapters' view holders; each holder looks its own views up.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
