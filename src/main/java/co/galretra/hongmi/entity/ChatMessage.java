/*
 * Gson-mapped chat message carrying the sender's id, name and avatar, a type code, text content
 * and a score string. Every field is an object type, so any key missing from the JSON leaves that
 * field null.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatMessage {
    @Expose
    @SerializedName("message_id")
    public String messageId;
    @Expose
    @SerializedName("sender_id")
    public Integer senderId;
    @Expose
    @SerializedName("sender_name")
    public String senderName;
    @Expose
    @SerializedName("sender_avatar")
    public String senderAvatar;
    @Expose
    @SerializedName("message_type")
    public Integer messageType;
    @Expose
    @SerializedName("message_content")
    public String messageContent;

    @Expose
    @SerializedName("score")
    public String score;
}
