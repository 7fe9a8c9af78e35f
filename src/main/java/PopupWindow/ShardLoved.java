package PopupWindow;

import android.content.Context;
import android.widget.TextView;

import com.belvoro.dajiabang.R;

/**
 * 邀请亲人的分享面板: the ShardPW panel titled "邀请亲人"; a tapped item is reported by id
 */
public class ShardLoved extends ShardPW {

    public ShardLoved(Context mContext, OnDialogClickListener listener) {
        super(mContext, listener);
        ((TextView) getContentView().findViewById(R.id.pw_tv_shard_title)).setText("邀请亲人");
    }
}
