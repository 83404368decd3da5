/*
 * Plain id and title pair whose toString returns the title.
 */
package appradio.pro.utils.objects;

public class Date {

    public String id;
    public String title;

    @Override
    public String toString() {
        return title;
    }
}
