/*
 * Plain id, title and logo URL holder with no annotations, so Gson would match JSON keys to these
 * field names directly.
 */
package appradio.pro.utils.objects;

@SuppressWarnings("WeakerAccess")
public class Radios2 {

    public int id;
    public String title;
    public String url_logo;

}
