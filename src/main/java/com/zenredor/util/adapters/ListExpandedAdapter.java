/*
 * Holds one flat list: featured things come first, then the rest. The badge and the header id are
 * both derived from position, and the sticky-header decoration groups neighbouring rows that share
 * a header id. setSorted and setGroupSorted only set flags, and letter headers appear only while
 * both are false. Row taps report the adapter position through OnItemClick, so the caller reads
 * the row back with getItem.
 */
package com.zenredor.util.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import at.intros.api.models.GenericModel;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.commons.UserUtilsKtKt;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.databinding.ItemListProfileBinding;
import com.zenredor.ui.ListHeaderHolder;
import com.zenredor.util.Constants;
import com.zenredor.util.UIUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of an expanded thing list (attendees, exhibitors, products): the featured things first,
 * marked with the featured badge, then the list. In name order the rows sit under sticky letter
 * headers; in any other order (a server sort key or the group order) the rows carry no value to
 * head them with, so there are none.
 */
public class ListExpandedAdapter extends RecyclerView.Adapter<ListExpandedAdapter.ViewHolder>
        implements StickyRecyclerHeadersAdapter<ListHeaderHolder> {

    private final LayoutInflater inflater;
    /**
     * The list type string. It is compared with Constants.LAYOUT_ATTENDEE_LIST to choose the
     * picture style.
     */
    private final String layout;
    private final OnItemClick onItemClick;

    /**
     * The adapter's own list, so clearing it leaves the caller's lists untouched.
     */
    private final List<GenericModel> items = new ArrayList<>();
    /**
     * Number of leading featured rows, so a row is featured when position < featuredCount.
     * Example: 2 featured and 5 others give 7 rows, with rows 0 and 1 badged and without headers.
     */
    private int featuredCount;
    private boolean sorted;
    private boolean groupSorted;

    public ListExpandedAdapter(Activity activity, List<GenericModel> things, String layout, OnItemClick onItemClick) {
        this.inflater = LayoutInflater.from(activity);
        this.layout = layout;
        this.onItemClick = onItemClick;
        // Starts with no featured things, so featuredCount is 0.
        setArrayList(things, null);
    }

    /**
     * Copies both lists, featured things first; either may be null. Callers refresh the adapter
     * themselves.
     */
    public void setArrayList(List<GenericModel> list, List<GenericModel> featured) {
        items.clear();
        // Reset before the null check, so a null featured list also drops an earlier featured
        // count.
        featuredCount = 0;
        if (featured != null) {
            items.addAll(featured);
            featuredCount = featured.size();
        }
        if (list != null) {
            items.addAll(list);
        }
    }

    public GenericModel getItem(int position) {
        return items.get(position);
    }

    /**
     * True when the list is in another order than by name.
     */
    public void setSorted(boolean sorted) {
        this.sorted = sorted;
    }

    /**
     * Group order alone is enough to suppress the letter headers.
     */
    public void setGroupSorted(boolean groupSorted) {
        this.groupSorted = groupSorted;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemListProfileBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Featured status comes from position alone, which is why setArrayList puts featured
        // things at the front.
        holder.setData(items.get(position), position < featuredCount);
    }

    /**
     * The first letter of the name, upper case, or '#' for a name that starts otherwise. Featured
     * rows, and every row outside name order, return -1: no header.
     */
    @Override
    public long getHeaderId(int position) {
        if (sorted || groupSorted || position < featuredCount) {
            return -1;
        }
        // The char widens to its code as the id. Example: "anna" and "Adam" both give "A" (65) and
        // share a header, while "3D Print" gives "#" (35).
        return getHeaderLetter(items.get(position)).charAt(0);
    }

    private static String getHeaderLetter(GenericModel thing) {
        // Trimming files "  bob" under "B"; a null name counts as empty.
        String name = thing.getName() == null ? "" : thing.getName().trim();
        // Character.isLetter also accepts non-Latin letters, so "ölz" gets its own "Ö" header.
        if (name.isEmpty() || !Character.isLetter(name.charAt(0))) {
            return "#";
        }
        // Upper-cases in the device locale, so "anna" and "Anna" meet under one header.
        return name.substring(0, 1).toUpperCase(Locale.getDefault());
    }

    @Override
    public ListHeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Inflated without a parent, as in the event program, so the width is set on bind.
        return new ListHeaderHolder(inflater.inflate(R.layout.item_header_text, null));
    }

    @Override
    public void onBindHeaderViewHolder(ListHeaderHolder holder, int position) {
        // Recomputes the letter from the same row, so the text matches the id that getHeaderId
        // gave it.
        holder.setText(getHeaderLetter(items.get(position)));
        holder.setWidth(UIUtils.getScreenWidth());
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    /**
     * An inner class, so each holder reaches the adapter's onItemClick and layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemListProfileBinding binding;

        ViewHolder(ItemListProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            FontExt.setFont(App.latoBold, binding.itemExpandedListTopTv, binding.badgeFeatured);
            FontExt.setFont(App.latoRegular, binding.itemExpandedListMiddleTv);
            // A thing row has a name and a headline only.
            binding.itemExpandedListBottomTv.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(v -> {
                // Read at tap time. NO_POSITION, for a row being removed or data changed without a
                // new layout, is ignored.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick.onItemClick(position);
                }
            });
        }

        void setData(GenericModel thing, boolean featured) {
            binding.itemExpandedListTopTv.setText(thing.getName());
            binding.itemExpandedListMiddleTv.setText(thing.getHeadline());
            // A null or empty headline hides the line, and the next bind shows it again when the
            // next thing has one.
            binding.itemExpandedListMiddleTv.setVisibility(TextUtils.isEmpty(thing.getHeadline()) ? View.GONE : View.VISIBLE);

            // Badge text is set on every bind from the current translation, even when the badge
            // stays hidden.
            binding.badgeFeatured.setText(App.data.getTranslation().promotedThingLabel);
            binding.badgeFeatured.setVisibility(featured ? View.VISIBLE : View.GONE);

            // People get a round picture (or their initials), exhibitors and products their logo
            // as it is.
            boolean isPeople = Constants.LAYOUT_ATTENDEE_LIST.equalsIgnoreCase(layout);
            // equalsIgnoreCase returns false for a null layout, so such a list shows logos rather
            // than round pictures.
            UserUtilsKtKt.setUserProfileImage(binding.itemExpandedListIv, thing.getPictureUrl(), thing.getName(), R.dimen.card_image_small, isPeople);
        }
    }
}
