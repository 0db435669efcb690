/*
 * Fills RecyclerView rows from a list of users and reports taps as adapter positions. Each
 * ViewHolder binds the row layout once and sets its fonts and click listener at creation.
 * onBindViewHolder then writes one user's name, headline, company and picture into it, hiding the
 * headline and company lines when they are empty. The owner supplies the listener and turns a
 * reported position back into a user with getItem.
 */
package com.zenredor.menu.more;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.User;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.commons.GlideUtils;
import com.zenredor.commons.ImageTransformType;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.databinding.ItemRecommendationBinding;

import java.util.List;

/**
 * Rows of a profile list of the More tab (interested in you, interested, skipped, scanned):
 * picture, name, headline and company. The list is kept by reference, like ChatListAdapter does,
 * so the screen's own list changes show after notifyDataSetChanged.
 */
public class RecommendationAdapter extends RecyclerView.Adapter<RecommendationAdapter.ViewHolder> {

    /**
     * Not final because setUserList swaps it; null is allowed and reads as an empty list.
     */
    private List<User> users;

    private final OnUserClickListener onUserClickListener;

    public RecommendationAdapter(List<User> users, OnUserClickListener onUserClickListener) {
        this.users = users;
        this.onUserClickListener = onUserClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRecommendationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView only binds positions below the count getItemCount last reported, so the
        // list must not shrink without a notify call.
        User user = users.get(position);

        // The name line is never hidden, so a row always shows at least one line of text.
        holder.binding.itemExpandedListTopTv.setText(user.getName());
        setTextOrHide(holder.binding.itemExpandedListMiddleTv, user.getHeadline());
        setTextOrHide(holder.binding.itemExpandedListBottomTv, user.getCompanyName());

        // Offline scan placeholders have an empty picture url and get the plain placeholder.
        if (!TextUtils.isEmpty(user.getPictureUrl())) {
            GlideUtils.loadImage(holder.binding.itemExpandedListIv, user.getPictureUrl(), ImageTransformType.ROUND_CORNERS, true);
        } else {
            GlideUtils.loadImage(holder.binding.itemExpandedListIv, R.drawable.shape_dark_circle, ImageTransformType.NONE, true);
        }
    }

    /**
     * Recycled rows may have hidden the view for an earlier user, so it is shown again here.
     */
    private static void setTextOrHide(TextView textView, String text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list shows as no rows instead of throwing.
        return users == null ? 0 : users.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list, so callers pass
     * positions taken from the click callback.
     */
    public User getItem(int position) {
        return users.get(position);
    }

    /**
     * notifyDataSetChanged is not called, so callers refresh the adapter themselves.
     */
    public void setUserList(List<User> users) {
        this.users = users;
    }

    /**
     * Only the position is passed; the receiver looks up the user with getItem.
     */
    public interface OnUserClickListener {
        void onUserClick(int position);
    }

    /**
     * An inner, non-static class, so its click lambda can reach the adapter's onUserClickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        final ItemRecommendationBinding binding;

        ViewHolder(ItemRecommendationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Fonts are set once per holder rather than per bind, because every row uses the same
            // fonts.
            FontExt.setFont(App.latoBold, binding.itemExpandedListTopTv);
            FontExt.setFont(App.latoRegular, binding.itemExpandedListMiddleTv, binding.itemExpandedListBottomTv);
            // The position is read at tap time, so a row moved by a list change reports where it
            // is now.
            binding.getRoot().setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                // NO_POSITION is returned after the row was removed or while an adapter update is
                // pending, and the tap is ignored then.
                if (position != RecyclerView.NO_POSITION) {
                    onUserClickListener.onUserClick(position);
                }
            });
        }
    }
}
