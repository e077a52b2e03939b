/*
 * Gson model for one reply to a comment, holding the comment id, the sender and recipient
 * nicknames, and the reply text.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentReply extends BaseEntity {

    @Expose
    @SerializedName("comment_id")
    public int commentId;

    @Expose
    @SerializedName("from_nickname")
    public String fromNickname;

    @Expose
    @SerializedName("to_nickname")
    public String toNickname;

    @Expose
    @SerializedName("content")
    public String content;

    public int floor;
    public int subIndex;
}
