/*
 * Converts an HTML string into styled Spanned text with the platform's legacy parsing mode.
 */
package html;

import android.text.Html;
import android.text.Spanned;

/** HTML markup to styled text. */
public final class HtmlText {

    public static Spanned parse(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
