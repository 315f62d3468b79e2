/*
 * A Room entity stored in the message_list table, one row per conversation card, keyed by a
 * non-null id. Two comparisons are kept apart. equals and hashCode treat two cards as the same
 * card when id, contactId and matchTime match. contentSame checks the fields the user sees, so a
 * caller can tell whether a known card changed. Nullable string fields read back as empty strings
 * through their getters, which lets contentSame call equals on them without null checks.
 */
package com.zenritia.dianxin.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "message_list")
public class MatchGroupCard {
    private static final String UNKNOWN_ID = "-1";

    /**
     * Room needs a non-null primary key, so a new card starts at UNKNOWN_ID rather than null.
     */
    @PrimaryKey
    @NonNull
    private String id = UNKNOWN_ID;

    // 本机用户id
    private String userId;

    private String contactId;

    private String portrait;

    private String name;

    // 正在编辑的draft
    private String draft;

    private String remarkName;

    /**
     * Part of the key used by equals and hashCode. Changing it on a card already held in a HashSet
     * or used as a HashMap key leaves that card under the wrong hash.
     */
    private long matchTime;

    // 新消息未读数
    private int count;

    private boolean read;

    // 提示消息
    private String lastMessage;

    // 更新时间
    private long updateTime;

    private long timeStamp;

    // 是否是最近视频
    private int videoNew;

    /**
     * Starts at 1 for every card built here. Other values arrive only through setGroupType.
     */
    private int groupType = 1;

    private long sparkScore;

    private int widgetType;

    // 是否是新匹配
    private boolean isNewMatch;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getPortrait() {
        if (null==portrait) return "";
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getName() {
        if (null==name) return "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getLastMessage() {
        if (null==lastMessage) return "";
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * Adds one to the unread count with no upper limit. Only setCount lowers or resets it.
     */
    public void increaseMsgCount() {
        count += 1;
    }

    /**
     * Unlike name and portrait, userId and contactId are returned as stored and may be null.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public long getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(long matchTime) {
        this.matchTime = matchTime;
    }

    public int getVideoNew() {
        return videoNew;
    }

    public void setVideoNew(int videoNew) {
        this.videoNew = videoNew;
    }

    public String getDraft() {
        return null==draft ? "" : draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getRemarkName() {
        if (null==remarkName) return "";
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public long getSparkScore() {
        return sparkScore;
    }

    public void setSparkScore(long sparkScore) {
        this.sparkScore = sparkScore;
    }

    public int getWidgetType() {
        return widgetType;
    }

    public void setWidgetType(int widgetType) {
        this.widgetType = widgetType;
    }

    public boolean isNewMatch() {
        return isNewMatch;
    }

    public void setNewMatch(boolean newMatch) {
        isNewMatch = newMatch;
    }

    @Override
    public String toString() {
        return "MatchGroupCard{" +
                "id='" + id + '\'' +
                ", groupType=" + groupType +
                ", portrait='" + portrait + '\'' +
                ", name='" + name + '\'' +
                ", draft='" + draft + '\'' +
                ", remarkName='" + remarkName + '\'' +
                '}';
    }

    /**
     * Compares only id, contactId and matchTime. Two cards with the same keys but a different last
     * message or unread count are therefore equal. hashCode hashes the same three fields, so equal
     * cards always hash alike.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        MatchGroupCard that = (MatchGroupCard) object;

        return matchTime == that.matchTime &&
                Objects.equals(id, that.id) &&
                Objects.equals(contactId, that.contactId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, contactId, matchTime);
    }

    /**
     * String fields are compared through their getters, so null on one side equals an empty string
     * on the other. card2 itself must not be null. groupType, sparkScore, widgetType and
     * isNewMatch are not compared, so a change only in those fields still reports the same
     * content.
     */
    public boolean contentSame(MatchGroupCard card2) {
        return getLastMessage().equals(card2.getLastMessage())
                && count == card2.count
                && matchTime == card2.matchTime
                && timeStamp == card2.timeStamp
                && isRead() == card2.isRead()
                && getName().equals(card2.getName())
                && getPortrait().equals(card2.getPortrait())
                && getVideoNew() == card2.getVideoNew()
                && getDraft().equals(card2.getDraft())
                && updateTime == card2.getUpdateTime()
                && getRemarkName().equals(card2.getRemarkName());
    }

    /**
     * 获取对方用户名
     */
    public String getUserNameOrRemark() {
        // TextUtils.isEmpty treats null and "" alike. A remark name set to an empty string
        // therefore falls back to the name: remarkName "" with name "x" returns "x".
        if (TextUtils.isEmpty(remarkName)) {
            return getName();
        } else {
            return getRemarkName();
        }
    }
}
