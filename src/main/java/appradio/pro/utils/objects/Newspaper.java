/*
 * Gson model of one newspaper entry: a key, state and country code, a name, and separate URLs for
 * the normal and mobile pages, all kept as raw strings.
 */
package appradio.pro.utils.objects;

import com.google.gson.annotations.SerializedName;

public class Newspaper {

    @SerializedName("key")
    public String key;

    @SerializedName("state")
    public String state;

    @SerializedName("countryCode")
    public String countryCode;

    @SerializedName("name")
    public String name;

    @SerializedName("normalUrl")
    public String normalUrl;

    @SerializedName("mobileUrl")
    public String mobileUrl;

}
