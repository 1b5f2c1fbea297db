// Stand-in for the ColorTextView library (loic.teillard.colortextview, not served by the registry):
// a TextView whose text is built from pieces, each in its own colour, as the check-in dialog uses it.
package loic.teillard.colortextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class ColorTextView extends AppCompatTextView {

    private final List<String> pieces = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();
    private boolean spaces;

    public ColorTextView(Context context) {
        super(context);
    }

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Queues a piece of text in a colour; applyText shows the pieces in the order added. */
    public void addColoredText(String text, int color) {
        pieces.add(text);
        colors.add(color);
    }

    /** Whether applyText puts a space between two pieces. */
    public void setSpaces(boolean spaces) {
        this.spaces = spaces;
    }

    public void applyText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < pieces.size(); i++) {
            if (spaces && i > 0) {
                builder.append(' ');
            }
            int start = builder.length();
            builder.append(pieces.get(i));
            builder.setSpan(new ForegroundColorSpan(colors.get(i)), start, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
    }
}
