/*
 * Binds MenuModel items into item_menu_2 rows. An item flagged isAds turns its row into a
 * native-ad slot, and any other item shows its main text, a drawable resource image and a lock
 * overlay. Taps on content rows reach the OnItemClickListener from the constructor with the
 * position and the item.
 */
package com.brivetec.home.company_11.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_11.R;
import com.brivetec.home.company_11.constants.Constants;
import com.brivetec.home.company_11.model.MenuModel;

public class Menu2Adapter extends BaseAdapter<MenuModel, Menu2Adapter.ViewHolder> {
    /**
     * Exposed only through getSelectedItem and setSelectedItem; binding does not read it.
     */
    private Integer selectedPosition = 0;
    private final OnItemClickListener mListener;
    private Activity context;

    public Menu2Adapter(Activity context, OnItemClickListener listener) {
        this.mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_menu_2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MenuModel item = getItem(holder.getAdapterPosition());
        // Both rlMain and llAds are set on every bind, because a holder can be recycled between ad
        // rows and content rows.
        if (item.isAds()) {
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);
            // Same ad setup call as MenuAdapter, with argument 2.
            Constants.setupNativeAds(holder.llAds, context, 2);
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);
            holder.tvMain.setText(item.getMainText());
            // getImage is always used as a drawable resource id; unlike HomeAdapter, this adapter
            // has no asset-path branch.
            holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));
            // The position is looked up when the tap happens, not captured at bind time.
            holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition(), item));
            // The overlay covers locked items and is hidden for unlocked ones.
            if (item.isUnlock()) {
                holder.overlayView.setVisibility(View.GONE);
            } else {
                holder.overlayView.setVisibility(View.VISIBLE);
            }
        }
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer selectedItem) {
        this.selectedPosition = selectedItem;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvMain)
        TextView tvMain;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.rlMain)
        RelativeLayout rlMain;
        @BindView(R.id.llAds)
        LinearLayout llAds;

        public ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.ivImage);
            tvMain = view.findViewById(R.id.tvMain);
            overlayView = view.findViewById(R.id.overlayView);
            rlMain = view.findViewById(R.id.rlMain);
            llAds = view.findViewById(R.id.llAds);
        }
    }
}
