// Stand-in for AndroidX HtmlCompat (g0.c_2): fromHtml in legacy mode.
package g0;

import android.text.Html;
import android.text.Spanned;

public class c_2 {

    public static Spanned a(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
