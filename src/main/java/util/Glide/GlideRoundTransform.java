package util.Glide;

import android.content.Context;

/**
 * The rounded corners of JalsaVo, under the name util.Glide.GlideUtil uses without an import.
 */
public class GlideRoundTransform extends JalsaVo.GlideRoundTransform {

    public GlideRoundTransform(Context context, int dp) {
        super(context, dp);
    }
}
