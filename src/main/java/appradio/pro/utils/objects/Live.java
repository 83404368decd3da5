/*
 * Gson model that holds the JSON values array as a list of rows, one String[] per row.
 */
package appradio.pro.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Live implements Serializable {

    @SerializedName("values")
    public List<String[]> feed;

}
