/*
 * Lets the user toggle two shop-type options and returns the choice as a code to the screen that
 * started it. The two option views hold the choice themselves in their selected state. The confirm
 * tap turns that state into "1", "2" or "3", or rejects an empty choice. A valid choice is put
 * back on the launching intent with RESULT_OK, and the screen then finishes.
 */
package fenrebex.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;

public class ShopTypeActivity extends BaseActivity {

    @InjectView(R.id.tv_shopType_center)
    TextView tvShopTypeCenter;
    @InjectView(R.id.tv_shopType_business)
    TextView tvShopTypeBusiness;
    @InjectView(R.id.tv_shopType_confirm)
    TextView tvShopTypeConfirm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }
    /**
     * One handler serves all three views and branches on the view id.
     */
    @OnClick({R.id.tv_shopType_center, R.id.tv_shopType_business, R.id.tv_shopType_confirm})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shopType_center:
                // Each tap flips the option's selected state, and the two options are independent,
                // so both can be on at once.
                tvShopTypeCenter.setSelected(!tvShopTypeCenter.isSelected());
                break;
            case R.id.tv_shopType_business:
                tvShopTypeBusiness.setSelected(!tvShopTypeBusiness.isSelected());
                break;
            case R.id.tv_shopType_confirm:
                // Mapping: both selected gives "3", only center gives "1", only business gives
                // "2". With neither selected, shopType stays empty.
                String shopType = "";
                if (tvShopTypeCenter.isSelected() && tvShopTypeBusiness.isSelected()) {
                    shopType = "3";
                } else {
                    if (tvShopTypeCenter.isSelected()) {
                        shopType = "1";
                    } else if (tvShopTypeBusiness.isSelected()) {
                        shopType = "2";
                    }
                }
                // With no option selected, a toast is shown and the screen stays open.
                if (TextUtils.isEmpty(shopType)) {
                    Toast.makeText(mContext, "请选择商家类型", Toast.LENGTH_SHORT).show();
                } else {
                    // The code goes under the key "shopType" on the intent that started this
                    // activity, and that intent is returned as the result.
                    setResult(RESULT_OK, getIntent().putExtra("shopType", shopType));
                    finish();
                }
                break;
        }
    }



    @Override
    public int setBaseView() {
        return R.layout.activity_shop_type;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "商家类型";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
