package co.galretra.update.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A version offered by the update check. versionCode is compared with the installed one,
 * versionNum is remembered once an optional update has been offered.
 */
public class VersionInfo {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("content")
    public String content;

    @Expose
    @SerializedName("version_name")
    public String versionName;

    @Expose
    @SerializedName("download_url")
    public String downloadUrl;

    @Expose
    @SerializedName("version_code")
    public Integer versionCode;

    @Expose
    @SerializedName("version_num")
    public int versionNum;

    /**
     * 1 means the update cannot be skipped.
     */
    @Expose
    @SerializedName("force_update")
    public int forceUpdate;
}
