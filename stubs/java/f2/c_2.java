// Stand-in for Glide's GifDrawable (f2.c_2): the drawable loaded for a GIF request.
package f2;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class c_2 extends DrawableWrapper {

    public c_2(Drawable drawable) {
        super(drawable);
    }
}
