/*
 * Describes the device as a JSON object: hardware identifiers, SIM and network operator data, OS
 * and screen metrics, locale, time zone, a GeoLocation and cell-station values. Numeric fields are
 * boxed, so an unset value stays null instead of 0, and Gson's default settings leave null fields
 * out of the output. GeoLocation nests under the gis key. BuildInfo has no JSON annotations and no
 * DeviceInfo field refers to it.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 设备信息
 */
public class DeviceInfo extends BaseEntity {

  @SerializedName("station_lac")
  @Expose
  public Integer stationLac;
  @SerializedName("channel_name")
  @Expose
  public String channelName;
  @SerializedName("device_factor")
  @Expose
  public String deviceFactor;
  @SerializedName("mac")
  @Expose
  public String mac;
  @SerializedName("imei")
  @Expose
  public String imei;
  @SerializedName("imsi")
  @Expose
  public String imsi;
  @SerializedName("sim_serial_number")
  @Expose
  public String simSerialNumber;
  @SerializedName("network_operator")
  @Expose
  public String networkOperator;
  @SerializedName("manufacturer")
  @Expose
  public String manufacturer;
  @SerializedName("root")
  @Expose
  public Integer root;
  @SerializedName("os_id")
  @Expose
  public Integer osId;
  @SerializedName("os_version")
  @Expose
  public String osVersion;
  @SerializedName("screen_size")
  @Expose
  public String screenSize;
  @SerializedName("screen_density")
  @Expose
  public String screenDensity;
  @SerializedName("screen_pixel_metric")
  @Expose
  public String screenPixelMetric;
  @SerializedName("unknown_source")
  @Expose
  public Integer unknownSource;
  @SerializedName("phone_number")
  @Expose
  public String phoneNumber;
  @SerializedName("language")
  @Expose
  public String language;
  @SerializedName("country")
  @Expose
  public String country;
  @SerializedName("time_zone")
  @Expose
  public String timeZone;
  @SerializedName("gis")
  @Expose
  public GeoLocation gis;
  @SerializedName("cpu_abi")
  @Expose
  public String cpuAbi;
  @SerializedName("host_name")
  @Expose
  public String hostName;
  @SerializedName("device_name")
  @Expose
  public String deviceName;
  /**
   * A boxed Long, so it is null when unset and is not limited to int range.
   */
  @SerializedName("kernel_boot_time")
  @Expose
  public Long kernelBootTime;
  @SerializedName("wifi_bssid")
  @Expose
  public String wifiBssid;
  @SerializedName("station_net")
  @Expose
  public String stationNet;
  @SerializedName("station_cell_id")
  @Expose
  public Integer stationCellId;

  /**
   * Latitude and longitude are primitive doubles under lat and lng, so a missing key reads as 0.0
   * rather than null.
   */
  public static class GeoLocation {

    @SerializedName("lat")
    @Expose
    public double latitude;
    @SerializedName("lng")
    @Expose
    public double longitude;

  }

  public static class BuildInfo {

    public String product;
    public String model;
    public String brand;
    public String device;
    public String board;
    public String hardware;
    public String display;
    public Integer sdkInt;
    public Integer codename;
    public String buildId;

  }

}
