/*
 * Gson model for a user's privileges as a list of strings, plus the experience level number and
 * its name.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PrivilegeInfo extends BaseEntity implements Serializable {

    @Expose
    @SerializedName("privileges")
    public List<String> privileges;

    @Expose
    @SerializedName("exp_level")
    public int  expLevel;

    @Expose
    @SerializedName("exp_name")
    public String expName;

}
