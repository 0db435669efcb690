/*
 * Shows notifications from its own sorted copy of the list. setItems replaces that copy whole and
 * redraws every row. removeAt drops one row with an animation and returns the entity, so the
 * caller can report the dismissal. onBindViewHolder reads only the entity at the position, so what
 * a row shows always follows items.
 */
package com.zenredor.ui.notifications

import android.text.format.DateUtils
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenredor.App
import com.zenredor.R
import com.zenredor.commons.GlideUtils
import com.zenredor.commons.ImageTransformType
import com.zenredor.commons.ext.layoutInflater
import com.zenredor.database.entity.notification.NotificationEntity
import com.zenredor.databinding.ItemNotificationListBinding
import com.zenredor.ui.commons.ext.applyOn
import com.zenredor.util.NewDateUtils

/**
 * The notifications, newest first: picture, message, when it came (the weekday within the last
 * week), a dot while unread and an arrow when it leads somewhere. A tap hands the notification on.
 */
class NotificationsAdapter(
    private val onNotificationClicked: (NotificationEntity) -> Unit
) : RecyclerView.Adapter<NotificationsAdapter.NotificationHolder>() {

    /**
     * Owned by the adapter; callers change it only through setItems and removeAt, so the positions
     * the adapter is told about stay in step with it.
     */
    private val items = arrayListOf<NotificationEntity>()

    fun setItems(notifications: List<NotificationEntity>) {
        items.clear()
        // The sort is stable, so equal times keep their incoming order. Example: times 100, 300
        // and 200 give 300, 200, 100.
        items.addAll(notifications.sortedByDescending { it.dateCreated })
        notifyDataSetChanged()
    }

    /** Takes the row out at once, ahead of the server's answer. */
    fun removeAt(position: Int): NotificationEntity = items.removeAt(position).also { notifyItemRemoved(position) }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NotificationHolder(ItemNotificationListBinding.inflate(parent.layoutInflater, parent, false))

    override fun onBindViewHolder(holder: NotificationHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            notificationText.text = item.message
            // dateCreated is counted in seconds here. Example: a notification two days old gives
            // now minus millis of 172,800,000, less than WEEK_IN_MILLIS of 604,800,000, so the
            // flag is true.
            val millis = item.dateCreated * 1000
            notificationDate.text = NewDateUtils.getInstance()
                .formatNotificationsDate(item.dateCreated, System.currentTimeMillis() - millis < DateUtils.WEEK_IN_MILLIS)
            // A null or empty URL falls back to the built-in icon, so a recycled row never keeps
            // an earlier picture.
            if (item.pictureUrl.isNullOrEmpty()) {
                notificationImage.setImageResource(R.drawable.ic_active_notification)
            } else {
                GlideUtils.loadImage(notificationImage, item.pictureUrl, ImageTransformType.CIRCLE, true)
            }
            // The dot shows only while readFlag is false.
            notificationIcon.isVisible = !item.readFlag
            arrow.isVisible = !item.action.isNullOrEmpty()
            // The listener holds the entity bound here, so a tap reports the notification the row
            // showed at bind time.
            root.setOnClickListener { onNotificationClicked(item) }
        }
    }

    class NotificationHolder(val binding: ItemNotificationListBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The font is set once per holder, not on every bind.
            App.latoRegular.applyOn(binding.notificationText, binding.notificationDate)
        }
    }
}
