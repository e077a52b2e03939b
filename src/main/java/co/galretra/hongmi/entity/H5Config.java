/*
 * Gson-mapped settings read from keys h5_url, is_valid and force_redirect_h5; the two flags are
 * plain ints that stay 0 when their key is absent.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class H5Config {
    @Expose
    @SerializedName("h5_url")
    public String h5Url;

    @Expose
    @SerializedName("is_valid")
    public int isValid;

    @Expose
    @SerializedName("force_redirect_h5")
    public int forceRedirectH5; //是否强制所有的都到h5




}
