/*
 * Full-screen translucent dialog for entering a short text. A watcher keeps a remaining-length
 * counter in countView, and both the Done view and the keyboard's done action call submit. submit
 * refuses while the counter is negative; otherwise it closes the dialog and hands the text to the
 * listener. Opening the dialog shows the keyboard after a delay, and dismissing it hides the
 * keyboard.
 */
package app.eraser.ui.style;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pridevel.black.photo.effects.background.eraser.R;
import com.pridevel.black.photo.effects.background.eraser.bandw.Act_Txt;

/**
 * Simple text input dialog for text input.
 */
public class TextInputDialog extends Dialog {

    public Context context;

    /**
     * When this is null, submit only closes the dialog. When it is set, it must be an
     * Act_Txt.TextDialogListener because submit casts it.
     */
    public DialogListener listener;

    public TextView doneView;
    public EditText input;

    /**
     * Holds the remaining-length number as text, which submit parses back into an integer.
     */
    public TextView countView;

    public TextInputDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        setContentView(R.layout.dia_txt);
        doneView = (TextView) findViewById(R.id.xdonetextview);
        input = (EditText) findViewById(R.id.mynamextextview);
        countView = (TextView) findViewById(R.id.xtitems);
        input.addTextChangedListener(new LengthWatcher());
        input.setOnEditorActionListener(new EditorActionListener());
        doneView.setOnClickListener(new DoneClickListener());
    }

    public static void submit(TextInputDialog dialog) {
        // Parses the counter that LengthWatcher wrote. A negative value means the text is over the
        // limit, so the toast shows and the dialog stays open.
        if (Integer.valueOf(dialog.countView.getText().toString()) < 0) {
            Toast.makeText(dialog.context,
                    dialog.context.getString(R.string.str_string_doubles),
                    Toast.LENGTH_SHORT).show();
        } else {
            dialog.dismiss();

            if (dialog.listener != null) {
                // Empty input is passed on as an empty string.
                String text = "";
                if (!TextUtils.isEmpty(dialog.input.getText()))
                    text = dialog.input.getText().toString();
                Act_Txt.TextDialogListener listener = (Act_Txt.TextDialogListener) dialog.listener;
                listener.onText(text);
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        InputMethodManager inputManager
                = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the input field's window token to hide the keyboard that show opened.
        inputManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    @Override
    public void show() {
        super.show();
        // Handler() binds to the calling thread's looper. The 500 ms delay gives the dialog window
        // time to appear before the keyboard is toggled.
        new Handler().postDelayed(new KeyboardShowRunnable(), 500);
    }

    /**
     * Listener type set on this dialog.
     */
    public interface DialogListener {
    }

    /**
     * Shows how many characters are left and colors the count when over the limit.
     */
    public class LengthWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // ASCII characters 1 to 126 count as half and all others as one. For example, abc
            // gives 1.5, which rounds to 2 and shows 31.
            double length = 0;
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c > 0 && c < 127)
                    length += 0.5;
                else
                    length++;
            }
            Long value = Math.round(length);
            countView.setText(String.valueOf(33 - value));
            // Above 33 the shown count is negative, which matches the check in submit. For
            // example, 67 ASCII characters give 33.5, which rounds to 34 and shows -1.
            if (value > 33) {
                countView.setTextColor(context.getResources().getColor(R.color.colro_string_23));
            } else {
                countView.setTextColor(context.getResources().getColor(R.color.colro_string_22));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Simple on editor action listener for our text input.
     */
    public class EditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
            // Only the done action submits and is consumed. Other actions return false so the
            // default handling runs.
            switch (id) {
                case EditorInfo.IME_ACTION_DONE:
                    submit(TextInputDialog.this);
                    return true;
                default:
                    break;
            }
            return false;
        }
    }

    /**
     * Simple on click listener for our done button.
     */
    public class DoneClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            submit(TextInputDialog.this);
        }
    }

    /**
     * Simple runnable which starts our soft keyboard.
     */
    public class KeyboardShowRunnable implements Runnable {

        @Override
        public void run() {
            InputMethodManager inputManager
                    = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's current state rather than forcing it to show.
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
