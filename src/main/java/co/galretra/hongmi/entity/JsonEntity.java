package co.galretra.hongmi.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One province of the region picker's JSON: its name and cities, each city with its areas.
 */
public class JsonEntity {

    @SerializedName("name")
    private String name;

    @SerializedName("city")
    private List<City> cityList;

    public String getName() {
        return name;
    }

    public List<City> getCityList() {
        return cityList;
    }

    /**
     * The province name, as the region picker's wheel shows it.
     */
    @Override
    public String toString() {
        return name;
    }

    public static class City {

        @SerializedName("name")
        private String name;

        @SerializedName("area")
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
