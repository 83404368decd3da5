/*
 * Builds its three children in code, in the order minus button, field, plus button, with 30 as the
 * starting value; getValue() clamps whatever was typed, and each button steps that clamped value
 * by one.
 */
package appradio.pro.view.number;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

// Minutes from 1 to 720: a number field between - and + buttons.
public class NumberPicker extends LinearLayout implements View.OnClickListener {

    private final EditText field;
    private final Button plus;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setEms(3);
        field.setGravity(Gravity.CENTER);
        field.setText("30");
        button("-");
        addView(field);
        // Only the plus button is kept, because onClick treats any other click as minus.
        plus = button("+");
    }

    private Button button(String text) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(this);
        addView(button);
        return button;
    }

    public int getValue() {
        try {
            // A typed 0 gives 1, and 999 gives 720.
            return Math.max(1, Math.min(720, Integer.parseInt(field.getText().toString())));
        } catch (NumberFormatException e) {
            // Empty text, non-digits or a number too large for int all read as 1.
            return 1;
        }
    }

    @Override
    public void onClick(View v) {
        field.setText(String.valueOf(Math.max(1, Math.min(720, getValue() + (v == plus ? 1 : -1)))));
    }
}
