/*
 * A filter screen for a share list: the user picks a class and a region and enters a price range,
 * and confirming posts the choices on the default EventBus as an EventShareList, then closes the
 * screen. Initial values come from the launching intent. Picking a class or a region starts
 * another activity for a result, and onActivityResult writes the returned name into the matching
 * TextView and the ids into the fields. Reset blanks both the views and the fields. Each close
 * goes through finish, so the fade animation plays on exit as on entry.
 */
package fenrebex.activity.share;

import JalsaVo.StatusBarCompat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.EventShareList;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.Ads2Activity;
import com.belvoro.dajiabang.R;

import de.greenrobot.event.EventBus;

import fenrebex.activity.shop.ClassActivity;

public class ShareScreenActivity extends FragmentActivity {

    Context mContext;
    TextView tvScreemClass;
    LinearLayout llayoutShareScreenClass;
    TextView tvScreemAds;
    LinearLayout llayoutShareScreenAds;
    EditText etShareScreenMinPrice;
    EditText etShareScreenMaxPrice;
    TextView tvShareScreenReset;
    TextView tvShareshareScreenConfirm;

    String goodclassid = "";//类id
    String provinceName = "";//省/直辖市/自治区
    String cityName = "";//市
    String countyName = "";//县
    String adsId = "";//对应的id

    /**
     * These are the region ids sent with the event. They start from the intent extras p, c and t
     * and are replaced by onActivityResult according to its result code.
     */
    String pro = "";//省/直辖市/自治区对应的id
    String city = "";//市对应的id
    String town = "";//县对应的id
    String RegionCode = "";//级别

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same animation pair as in finish, so opening and closing both fade.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);

        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent));

        setContentView(R.layout.activity_share_screen);
        mContext = this;
        // Must follow setContentView, since the injector looks the views up in the layout just
        // set.
        ButterKnife.inject(this);

        tvScreemClass.setText(getIntent().getStringExtra("className"));
        goodclassid = getIntent().getStringExtra("classId");

        // getStringExtra returns null for a missing extra, so these may hold null until a reset or
        // a region result replaces them.
        pro= getIntent().getStringExtra("p");
        city= getIntent().getStringExtra("c");
        town= getIntent().getStringExtra("t");


        tvScreemAds.setText(getIntent().getStringExtra("ads"));
        etShareScreenMinPrice.setText(getIntent().getStringExtra("min"));
        etShareScreenMaxPrice.setText(getIntent().getStringExtra("max"));
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.view_shareScreen:
                finish();
                break;
            case R.id.llayout_shareScreen_class:
                // onActivityResult matches request code 0 to read the chosen class name and id.
                startActivityForResult(new Intent(mContext, ClassActivity.class).putExtra("type", "1"), 0);
                break;
            case R.id.llayout_shareScreen_ads://地址
                Intent it1 = new Intent(this, Ads2Activity.class);
                startActivityForResult(it1, 11002);
                break;
            // Clears every filter without closing, so confirming afterwards posts empty strings.
            case R.id.tv_shareScreen_reset:
                tvScreemClass.setText("");
                tvScreemAds.setText("");
                etShareScreenMinPrice.setText("");
                etShareScreenMaxPrice.setText("");
                goodclassid = "";//类id
                provinceName = "";//省/直辖市/自治区
                cityName = "";//市
                countyName = "";//县
                adsId = "";//对应的id

                pro = "";//省/直辖市/自治区对应的id
                city = "";//市对应的id
                town = "";//县对应的id
                RegionCode = "";//级别

                break;
            case R.id.tv_shareScreen_confirm:
                String min = etShareScreenMinPrice.getText().toString();
                String max = etShareScreenMaxPrice.getText().toString();
                // The ordering check runs only when both bounds are filled. For example, min 50
                // with max 20 shows the toast and keeps the screen open, while min 50 with max
                // empty posts and closes.
                if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
                    if (Double.parseDouble(min) > Double.parseDouble(max)) {
                        Toast.makeText(mContext, "最低价不能大于最高价", Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }
                    // Class and region are sent as their displayed text, together with the ids
                    // held in the fields.
                    EventBus.getDefault().post(new EventShareList(goodclassid, tvScreemClass.getText().toString(), pro, city, town, tvScreemAds.getText().toString(), etShareScreenMinPrice.getText().toString(), etShareScreenMaxPrice.getText().toString()));
                    finish();
                } else {
                    EventBus.getDefault().post(new EventShareList(goodclassid, tvScreemClass.getText().toString(), pro, city, town, tvScreemAds.getText().toString(), etShareScreenMinPrice.getText().toString(), etShareScreenMaxPrice.getText().toString()));
                    finish();
                }

                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A class result is taken only with RESULT_OK and non-null data; otherwise the current
        // choice stays.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String name = data.getStringExtra("name");
                tvScreemClass.setText(name);
                goodclassid= data.getStringExtra("id");
            }

        } else if (requestCode == 11002) {
            if (data != null && requestCode == 11002) {
                if (data == null) {
                    return;
                }
                // Each result code fills a different set of names and ids. 101 reads only
                // provinceName and sets fixed ids, 102 and 103 take some ids from the
                // comma-separated adsId, and 1 takes all three ids from it. Any other code leaves
                // the fields as they were.
                if (resultCode == 101) {
                    provinceName = data.getStringExtra("provinceName");
                    cityName="";
                    countyName="";
                        adsId = "00";

                    pro = "00";
                    city = "0";
                    town = "0";
                    RegionCode = "1";

                } else if (resultCode == 102) {
                    provinceName = data.getStringExtra("provinceName");
                    cityName = data.getStringExtra("cityName");
                    countyName="";
                    adsId = data.getStringExtra("adsId");

                    // adsId must be non-null here. For example, "a,b" gives pro "a".
                    String[] idarr = adsId.split(",");

                    pro = idarr[0];
                    city = "0000";
                    town = "0";
                    RegionCode = "2";
                } else if (resultCode == 103) {

                    provinceName = data.getStringExtra("provinceName");
                    cityName = data.getStringExtra("cityName");
                    countyName= data.getStringExtra("countyName");

                    adsId = data.getStringExtra("adsId");

                    // Needs at least two comma-separated parts, or idarr[1] throws
                    // ArrayIndexOutOfBoundsException.
                    String[] idarr = adsId.split(",");

                    pro = idarr[0];
                    city = idarr[1];
                    town = "000000";
                    RegionCode = "3";
                } else if (resultCode == 1) {

                    provinceName = data.getStringExtra("provinceName");
                    cityName = data.getStringExtra("cityName");
                    countyName= data.getStringExtra("countyName");

                    adsId = data.getStringExtra("adsId");

                    // For example, adsId "a,b,c" gives pro "a", city "b" and town "c"; fewer than
                    // three parts makes idarr[2] throw.
                    String[] idarr = adsId.split(",");

                    pro = idarr[0];
                    city = idarr[1];
                    town = idarr[2];
                    RegionCode = "0";
                }
                // Names cleared in a branch add nothing, so a 101 result shows the province name
                // alone.
                tvScreemAds.setText(provinceName+cityName+countyName);

            }
        }
    }

    /**
     * Every close, including the backdrop tap and confirm, comes through here, so the fade
     * override follows super.finish().
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }
}
