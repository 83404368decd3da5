/*
 * Adds nothing to hx0: same preferences file and fields.
 */
package androidx;

import android.content.Context;

public class ql0 extends hx0 {

    public ql0(Context context) {
        super(context);
    }
}
