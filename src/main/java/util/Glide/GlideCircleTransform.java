package util.Glide;

import android.content.Context;

/**
 * The circle crop of JalsaVo, under the name util.Glide.GlideUtil uses without an import.
 */
public class GlideCircleTransform extends JalsaVo.GlideCircleTransform {

    public GlideCircleTransform(Context context) {
        super(context);
    }
}
