/*
 * Gson model for a values grid: majorDimension lands in s2, range lands in s1, and each row of
 * values becomes one String[].
 */
package appradio.pro.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Quotation implements Serializable {

    @SerializedName("majorDimension")
    public String s2;

    @SerializedName("range")
    public String s1;

    @SerializedName("values")
    public List<String[]> feed;

}
