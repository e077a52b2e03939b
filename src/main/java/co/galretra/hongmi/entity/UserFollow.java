/*
 * Nests a FollowUser under user, holding a boxed id and a boxed follow_status that is mapped to
 * followState.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserFollow {

  @Expose
  @SerializedName("user")
  public FollowUser user;

  public static class FollowUser {

    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("follow_status")
    public Integer followState;

  }

}
