package com.zenredor.menu.more;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.commons.GlideUtils;
import com.zenredor.commons.ImageTransformType;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.database.entity.container.ExtensionEntity;
import com.zenredor.util.TileDrawables;

import java.util.ArrayList;

/**
 * Shows one tappable row per ExtensionEntity, with its name and an icon taken from a local
 * drawable or from a URL.
 */
public class MoreCommunityAdapter extends RecyclerView.Adapter<MoreCommunityAdapter.ViewHolder> {

    private ArrayList<ExtensionEntity> tileButtons;

    // Store a member variable for the listener
    private final OnMoreCommunityAdapterListener onMoreCommunityAdapterListener;

    // Pass in the tile buttons into the constructor
    public MoreCommunityAdapter(ArrayList<ExtensionEntity> tileButtons, OnMoreCommunityAdapterListener onMoreCommunityAdapterListener) {
        this.tileButtons = tileButtons;
        this.onMoreCommunityAdapterListener = onMoreCommunityAdapterListener;
    }

    @NonNull
    @Override
    public MoreCommunityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.item_more_community, parent, false);
        // Return a new holder instance
        MoreCommunityAdapter.ViewHolder viewHolder = new MoreCommunityAdapter.ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MoreCommunityAdapter.ViewHolder holder, int position) {
        // Get the data model based on position
        holder.itemMoreCommunityTv.setText(tileButtons.get(position).getName());
        holder.setData(tileButtons.get(position));

        holder.itemMoreCommunityFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pressed position is passed to the listener before the row is disabled; the
                // row stays disabled for 2500 ms so a quick second tap is ignored.
                onMoreCommunityAdapterListener.onItemPressed(position);

                v.setEnabled(false);

                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                    }
                }, 2500);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tileButtons.size();
    }

    /**
     * Sets width and height to the same size, converting dp to pixels for the screen density; 16
     * dp at density 2.0 gives 32 px.
     */
    private static void updateLayoutParams(View view, int sizeInDp) {
        int sizeInPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDp, view.getContext().getResources().getDisplayMetrics());
        view.getLayoutParams().height = sizeInPixel;
        view.getLayoutParams().width = sizeInPixel;
    }

    public interface OnMoreCommunityAdapterListener {
        void onItemPressed(int position);
    }

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public static class ViewHolder extends RecyclerView.ViewHolder {
        // Your holder should contain a member variable
        // for any view that will be set as you render a row
        public TextView itemMoreCommunityTv;

        public LinearLayout itemMoreCommunityFl;

        public ImageView itemMoreCommunityIv;

        // We also create a constructor that accepts the entire item row
        // and does the view lookups to find each subview
        public ViewHolder(View itemView) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(itemView);

            bindView(itemView);

            FontExt.setFont(App.latoRegular, itemMoreCommunityTv);
        }

        protected void setData(ExtensionEntity tileButton) {

            // Entities with no icon URL use a named local drawable at 16 dp; those with a URL load
            // it at 23 dp. Both branches set the size because recycled views keep the previous
            // row's size.
            if (TextUtils.isEmpty(tileButton.getIconUrl())) {
                updateLayoutParams(itemMoreCommunityIv, 16);
                GlideUtils.loadImage(itemMoreCommunityIv, TileDrawables.getInstance().getDrawableWithName(tileButton.getIcon()), ImageTransformType.NONE, true);
            } else {
                updateLayoutParams(itemMoreCommunityIv, 23);
                GlideUtils.loadImage(itemMoreCommunityIv, tileButton.getIconUrl(), ImageTransformType.NONE, true);
            }
        }

        protected void bindView(View view) {

            itemMoreCommunityTv = (TextView) view.findViewById(R.id.item_more_community_tv);
            itemMoreCommunityFl = (LinearLayout) view.findViewById(R.id.item_more_community_fl);
            itemMoreCommunityIv = (ImageView) view.findViewById(R.id.item_more_community_iv);
        }
    }
}
