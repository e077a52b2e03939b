/*
 * Gson-mapped task row with a message, a name, an icon, the done-state text, an integer finish
 * flag and a TipResponse read from key jump_data.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskItem extends BaseEntity {

    @Expose
    @SerializedName("task_exp_msg")
    public String taskExpMsg;

    @Expose
    @SerializedName("task_name")
    public String taskName;

    @Expose
    @SerializedName("has_finished")
    public int hasFinished; // 0:未完成  1:已完成

    @Expose
    @SerializedName("done_desc")
    public String doneDesc; //  已完成  去完成

    @Expose
    @SerializedName("icon")
    public String icon;

    @Expose
    @SerializedName("jump_data")
    public TipResponse jumpData;
}
