/*
 * Binds HomeModel items into item_home rows, where each row is either a native-ad slot or a
 * content card with a name, an image and a lock overlay. onBindViewHolder picks the branch from
 * isAds. Taps on content cards go to the OnItemClickListener given at construction, together with
 * the row position and the item.
 */
package com.brivetec.home.company_11.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_11.R;
import com.brivetec.home.company_11.constants.Constants;
import com.brivetec.home.company_11.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class HomeAdapter extends BaseAdapter<HomeModel, HomeAdapter.ViewHolder> {
    /**
     * Kept for callers through getSelectedItem and setSelectedItem; it starts at 0 and is not read
     * while binding.
     */
    private Integer selectedPosition = 0;
    private final OnItemClickListener mListener;
    private Activity context;

    public HomeAdapter(Activity context, OnItemClickListener listener) {
        this.mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HomeModel item = getItem(holder.getAdapterPosition());
        // Rows are recycled, so both branches set the visibility of cardView and llAds on every
        // bind; skipping one would leave a reused row showing the wrong container.
        if (item.isAds()) {
            holder.cardView.setVisibility(View.GONE);
            holder.llAds.setVisibility(View.VISIBLE);
            // Fills the ad container through Constants.setupNativeAds, passing 1 here where the
            // menu adapters pass 2.
            Constants.setupNativeAds(holder.llAds, context, 1);
        } else {
            holder.cardView.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);
            // An empty name hides the label so it takes no space; the text is still set below.
            if (item.getName().equals("")) {
                holder.tvName.setVisibility(View.GONE);
            } else {
                holder.tvName.setVisibility(View.VISIBLE);
            }
            holder.tvName.setText(item.getName());
            // An empty url means getImage holds a drawable resource id; otherwise url is a path
            // inside the app's assets, decoded into a Drawable.
            if (item.getUrl().equals("")) {
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));
            } else {
                try {
                    InputStream ims = context.getAssets().open(item.getUrl());
                    Drawable d = Drawable.createFromStream(ims, null);
                    holder.ivImage.setImageDrawable(d);
                    ims.close();
                } catch (IOException ex) {
                    // If the asset cannot be opened, binding stops here, so the click listener and
                    // overlay below are not set for this row.
                    return;
                }
            }
            // The position is read when the tap happens, so it follows moves made after binding.
            holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition(), item));
            // Locked items show the overlay over the card; unlocked ones hide it.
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

    /**
     * Passing null stores null, and a later getSelectedItem then throws NullPointerException when
     * unboxing to int.
     */
    public void setSelectedItem(Integer selectedItem) {
        this.selectedPosition = selectedItem;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, HomeModel item);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.llAds)
        LinearLayout llAds;
        @BindView(R.id.cardView)
        CardView cardView;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            ivImage = view.findViewById(R.id.ivImage);
            overlayView = view.findViewById(R.id.overlayView);
            llAds = view.findViewById(R.id.llAds);
            cardView = view.findViewById(R.id.cardView);
        }
    }
}
