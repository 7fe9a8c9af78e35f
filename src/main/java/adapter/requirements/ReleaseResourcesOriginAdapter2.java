package adapter.requirements;

import android.content.Context;

import java.util.List;

import fenrebex.adapter.PicAdapter;
import util.OnItemClickListener;

/**
 * Certificate pictures of a resource, shown read-only: the PicAdapter grid, the list holding full
 * image addresses.
 */
public class ReleaseResourcesOriginAdapter2 extends PicAdapter {

    public ReleaseResourcesOriginAdapter2(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected String address(String item) {
        return item;
    }

    public void setOnAddOrDelPicClickListener(OnItemClickListener itemClickListener) {
        setOnItemClickListener(itemClickListener);
    }
}
