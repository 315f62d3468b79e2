/*
 * Comment record mapped by Gson, plus factories that build a locally authored comment from the
 * current user's profile, and a lookup from the superContent keyword to a drawable. equals and
 * hashCode use only userId and commentId; content, time and style fields are ignored.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;
import com.zenritia.dianxin.R;

import java.io.Serializable;
import java.util.Objects;

/**
 * 评论数据
 */
public class CommentModel implements Serializable {
	public String avatar;
	@SerializedName("nick_name")
	public String nickname;
	@SerializedName("user_id")
	public String userId;
	public String content;
	/**
	 * Unix seconds; createBasic divides milliseconds by 1000.
	 */
	@SerializedName("create_time")
	public long createTime;
	/**
	 * Starts as an empty string, so a newly constructed model has a non-null id until one is
	 * assigned.
	 */
	@SerializedName("comment_id")
	public String commentId = "";
	@SerializedName("reply_name")
	public String replyName;
	@SerializedName("super_content")
	public String superContent;
	public String source;
	public String color;
	@SerializedName("is_vip")
	public int isVip;

	public CommentModel() {
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CommentModel that = (CommentModel) o;
		return Objects.equals(userId, that.userId) &&
				Objects.equals(commentId, that.commentId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(userId, commentId);
	}

	@Override
	public String toString() {
		return "CommentModel{" +
				"userId='" + userId + '\'' +
				", avatar='" + avatar + '\'' +
				", nickname='" + nickname + '\'' +
				", content='" + content + '\'' +
				", createTime=" + createTime +
				", commentId='" + commentId + '\'' +
				", superContent='" + superContent + '\'' +
				'}';
	}

	/**
	 * Author fields come from createBasic. A null commentVideoModel leaves content, id and style
	 * unset. isVip is copied from the current user, or 0 when there is none.
	 */
	public static CommentModel create(CommentVideoModel commentVideoModel) {
		CommentModel model = createBasic();
		if (commentVideoModel != null) {
			model.content = commentVideoModel.content;
			model.commentId = commentVideoModel.commentId;
			model.superContent = commentVideoModel.superContent;
			model.source = commentVideoModel.source;
			model.color = commentVideoModel.color;
		}
		UserModel currentUser = UserManager.ins().getUserModel();
		model.isVip = currentUser == null ? 0 : currentUser.getIsVip();
		return model;
	}

	/**
	 * Uses the given text and keyword directly, with the same author and VIP stamping as the other
	 * factory.
	 */
	public static CommentModel create(String content, String superContent) {
		CommentModel model = createBasic();
		model.content = content;
		model.superContent = superContent;
		UserModel currentUser = UserManager.ins().getUserModel();
		model.isVip = currentUser == null ? 0 : currentUser.getIsVip();
		return model;
	}

	/**
	 * Stamps the avatar, id and nickname from UserManager and the current time in seconds; for
	 * example, 12345678 ms becomes 12345.
	 */
	private static CommentModel createBasic() {
		CommentModel model = new CommentModel();
		model.avatar = UserManager.ins().getCurrentUserAvatar();
		model.userId = UserManager.ins().getCurrentUserId();
		model.nickname = UserManager.ins().getCurrentUserNickname();
		model.createTime = System.currentTimeMillis() / 1000;
		return model;
	}

	/**
	 * Only the exact value 1 counts as VIP; 0, 2 or any other value returns false.
	 */
	public boolean isVip() {
		return isVip == 1;
	}

	/**
	 * Maps six known keywords to icons. A null or unknown superContent falls back to the same icon
	 * as "mua".
	 */
	public int getSuperContentRes() {
		if ("mua".equals(superContent)) {
			return R.drawable.icon_super_content_mua;
		} else if ("hand".equals(superContent)) {
			return R.drawable.icon_super_content_hand;
		} else if ("heart".equals(superContent)) {
			return R.drawable.icon_super_content_heart;
		} else if ("star".equals(superContent)) {
			return R.drawable.icon_super_content_star;
		} else if ("rose".equals(superContent)) {
			return R.drawable.icon_super_content_rose;
		} else if ("love".equals(superContent)) {
			return R.drawable.icon_super_content_love;
		}
		return R.drawable.icon_super_content_mua;
	}
}
