package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to ApiService2.postComment: the id the new comment got.
 */
public class CommentPostResult extends BaseEntity {

    @Expose
    @SerializedName("comment_id")
    public int commentId;
}
