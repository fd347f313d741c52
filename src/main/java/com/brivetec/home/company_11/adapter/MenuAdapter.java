/*
 * Binds MenuModel items into menu rows with a main line and a sub line, or into a native-ad slot
 * when isAds is set. The style given at construction chooses between two row layouts. Taps on
 * content rows go to the OnItemClickListener with the position and the item.
 */
package com.brivetec.home.company_11.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivetec.home.company_11.R;
import com.brivetec.home.company_11.constants.Constants;
import com.brivetec.home.company_11.model.MenuModel;

public class MenuAdapter extends BaseAdapter<MenuModel, MenuAdapter.ViewHolder> {
    private Integer selectedPosition = 0;
    private final OnItemClickListener mListener;
    private Activity context;
    /**
     * Row layout switch: 2 selects item_menu_3 and any other value selects item_menu. The
     * constructor always overwrites the default of 1.
     */
    private int style = 1;

    public MenuAdapter(Activity context, OnItemClickListener listener, int s) {
        this.mListener = listener;
        this.context = context;
        this.style = s;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Both layouts must contain tvSub, tvMain, overlayView, rlMain and llAds, because the
        // single ViewHolder looks all of them up. viewType is ignored, so every row in one adapter
        // uses the same layout.
        if (style == 2) {
            return new ViewHolder(inflater.inflate(R.layout.item_menu_3, parent, false));
        } else {
            return new ViewHolder(inflater.inflate(R.layout.item_menu, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MenuModel item = getItem(holder.getAdapterPosition());
        // The visibility of rlMain and llAds is reset on each bind, because a recycled holder may
        // have shown the other kind of row.
        if (item.isAds()) {
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);
            Constants.setupNativeAds(holder.llAds, context, 2);
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);
            holder.tvMain.setText(item.getMainText());
            holder.tvSub.setText(item.getSubText());
            // The adapter position is read at the moment the row is tapped.
            holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition(), item));
            // Locked items keep the overlay visible over the row.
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
        @BindView(R.id.tvSub)
        TextView tvSub;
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
            tvSub = view.findViewById(R.id.tvSub);
            tvMain = view.findViewById(R.id.tvMain);
            overlayView = view.findViewById(R.id.overlayView);
            rlMain = view.findViewById(R.id.rlMain);
            llAds = view.findViewById(R.id.llAds);
        }
    }
}
