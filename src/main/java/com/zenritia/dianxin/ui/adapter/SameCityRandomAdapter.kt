/*
 * Supplies views for a random-layout widget of same-city users: a centre item (view type -1) with
 * avatar, location text and an online count, and surrounding items with avatar and distance. A
 * full bind fills an item from its RandomModel. changeOnlineCount works differently: it sends a
 * Bundle payload for position 0, and the payload overload turns that into a text change on the
 * centre view only.
 */
package com.zenritia.dianxin.ui.adapter

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenritia.dianxin.R
import com.zenritia.dianxin.binding.BindingAdapters
import com.zenritia.dianxin.common.widget.random.BaseRandomAdapter
import com.zenritia.dianxin.common.widget.random.RandomViewHolder
import com.zenritia.dianxin.model.RandomModel

class SameCityRandomAdapter
    : BaseRandomAdapter<RandomModel>(null) {

    companion object {
        const val KEY_ONLINE_COUNT_CHANGED = "KEY_ONLINE_COUNT_CHANGED"
    }

    // Type -1 gets the centre layout, and types 0 and 1 get their own avatar layouts. Every other
    // type falls back to item_same_city_random2.
    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RandomViewHolder {
        val viewHolder = when (type) {
            //中心位置
            -1 -> {
                val itemView = getItemView(viewGroup, R.layout.item_same_city_random_center)
                RandomViewHolder(itemView)
            }
            //头像
            0 -> {
                val itemView = getItemView(viewGroup, R.layout.item_same_city_random0)
                RandomViewHolder(itemView)
            }
            //头像
            1 -> {
                val itemView = getItemView(viewGroup, R.layout.item_same_city_random1)
                RandomViewHolder(itemView)
            }
            else -> {
                val itemView = getItemView(viewGroup, R.layout.item_same_city_random2)
                RandomViewHolder(itemView)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RandomViewHolder, position: Int, payloads: List<Any>) {
        // Only the first payload is read. Only a Bundle that reaches a centre holder (type -1)
        // changes anything; other payloads leave the view as it was.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val payload = payloads[0]
            if (payload is Bundle && holder.itemType == -1) {
                val onlineCountChanged = payload.getInt(KEY_ONLINE_COUNT_CHANGED, 512)
                (holder.getView<TextView>(R.id.tv_online_count))?.text = if (onlineCountChanged > 0) "$onlineCountChanged" else ""
            }
        }
    }

    override fun onBindViewHolder(holder: RandomViewHolder, item: RandomModel, position: Int) {
        when (holder.itemType) {
            -1 -> {
                BindingAdapters.loadImage(holder.getView<SimpleDraweeView>(R.id.sdv_avatar), item.avatar)
                // When locationInfo is empty, errMsg is shown in its place.
                holder.getView<TextView>(R.id.tv_location_gender)?.text =
                        if (item.locationInfo.isEmpty()) item.errMsg else item.locationInfo
                //在线人数
                holder.getView<TextView>(R.id.tv_online_count)?.text = if (item.locationCount > 0) "${item.locationCount}" else ""
            }
            else -> {
                BindingAdapters.loadImage(holder.getView<SimpleDraweeView>(R.id.sdv_avatar), item.avatar)
                holder.getView<TextView>(R.id.tv_distance)?.text = item.distance
            }
        }
    }

    /**
     * 用来更改在线人数
     */
    fun changeOnlineCount(onlineCountChangedFactor: Int) {
        // With one item or none, nothing is sent.
        if (getItemCount() <= 1) return
        val randomModel = dataList[0]
        // Example: a locationCount of 30 and a factor of -2 put 28 in the payload, which shows as
        // "28"; a result of 0 or less blanks the text. dataList[0] is not updated, so every call
        // starts from the same stored count.
        if (randomModel.locationCount <= 0) return
        val bundle = Bundle()
        bundle.putInt(KEY_ONLINE_COUNT_CHANGED, randomModel.locationCount + onlineCountChangedFactor)
        notifyItemChanged(0, bundle)
    }
}
