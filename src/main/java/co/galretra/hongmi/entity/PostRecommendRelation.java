/*
 * Pairs a post id with a recommended post id, both ints read from post_id and recommend_post_id.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//帖子对应的推荐帖子
public class PostRecommendRelation extends BaseEntity {


    @Expose
    @SerializedName("post_id")
    public int postId;

    @Expose
    @SerializedName("recommend_post_id")
    public int recommendPostId;
}
