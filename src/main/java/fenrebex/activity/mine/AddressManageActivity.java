/*
 * Shows the user's saved addresses and lets each row be picked, edited, deleted or made the
 * default. The list field is shared with AddressManagerAdapter: getAddressList replaces its
 * contents from the server and notifies the adapter, and row clicks read from it by position. A
 * successful delete or set-default reloads by calling getAddressList, and the screen also reloads
 * when the EventBus string "updateAddressManage" arrives, which AddAddressActivity posts after
 * saving. The EventBus registration made in onCreate is removed in onDestroy.
 */
package fenrebex.activity.mine;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bean.AddressListBean;
import bean.BaseBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fenrebex.adapter.mine.AddressManagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;
import util.OnItemClickListener;

public class AddressManageActivity extends BaseActivity {


    @InjectView(R.id.addressManageRV)
    RecyclerView addressManageRV;
    @InjectView(R.id.refreshManageAddress)
    TwinklingRefreshLayout refreshManageAddress;
    @InjectView(R.id.addressManageImg)
    ImageView addressManageImg;
    @InjectView(R.id.addressManageCreateOne)
    TextView addressManageCreateOne;
    private AddressManagerAdapter addressManagerAdapter;
    /**
     * This is the same list object given to the adapter in initData, so it is changed in place
     * with clear and addAll; assigning a new list would leave the adapter showing the old one.
     */
    List<AddressListBean.DataBean.ListBean> list = new ArrayList<>();
    int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.inject(this);
        // Registered here and unregistered in onDestroy; without the unregister the bus would keep
        // a reference to this activity after it closes.
        EventBus.getDefault().register(this);
        // initData must come first because it creates the adapter that the list response calls
        // notifyDataSetChanged on.
        initData();
        getAddressList();
    }

    /**
     * Delivered on the main thread so the reload and its UI updates start there. Every String
     * posted on the default bus reaches this method, and only "updateAddressManage" triggers a
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void Refresh(String refresh) {
        if ("updateAddressManage".equals(refresh)) {
            page = 1;
            getAddressList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getAddressList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("地址列表" + map);
        OkHttpUtils.post().url(MyUrl.addressList).params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Both loading states are ended on failure as well as on success, so the
                        // refresh layout never stays in a loading state.
                        if (refreshManageAddress != null) {
                            refreshManageAddress.finishLoadmore();
                            refreshManageAddress.finishRefreshing();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("地址管理" + response);
                        if (refreshManageAddress != null) {
                            refreshManageAddress.finishLoadmore();
                            refreshManageAddress.finishRefreshing();
                        }
                        AddressListBean bean = new Gson().fromJson(response, AddressListBean.class);
                        // A nonzero result code leaves the list and the empty-state image as they
                        // were.
                        if (bean.getResultCode() == 0) {
                            list.clear();
                            list.addAll(bean.getData().getList());
                            addressManagerAdapter.notifyDataSetChanged();
                            // The empty-state image is visible exactly when a successful load
                            // returns no addresses.
                            if (list.size() == 0) {
                                addressManageImg.setVisibility(View.VISIBLE);
                            } else {
                                addressManageImg.setVisibility(View.GONE);
                            }

                        }
                    }
                });

    }

    /**
     * Sets up the list, its row-click routing and the refresh layout; the click handler switches
     * on the id of the clicked child view inside the row.
     */
    private void initData() {
        addressManagerAdapter = new AddressManagerAdapter(this, list);
        addressManageRV.setLayoutManager(new LinearLayoutManager(this));
        addressManageRV.setAdapter(addressManagerAdapter);

        addressManagerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                switch (v.getId()) {
                    case R.id.itemAddressManagell:
                        // The "from" extra defaults to 0 when absent, so a caller that passes
                        // nothing gets the tapped address back as RESULT_OK and this screen
                        // closes; any other value makes a row tap do nothing. The id is sent as a
                        // string, and the address as the full address joined with the detail.
                        if (getIntent().getIntExtra("from", 0) == 0) {
                            setResult(RESULT_OK, new Intent()
                                    .putExtra("adsId", list.get(position).getAddressId() + "")
                                    .putExtra("name", list.get(position).getUserName())
                                    .putExtra("tel", list.get(position).getTelphone())
                                    .putExtra("ads", list.get(position).getFullAddress() + list.get(position).getAddressDetail()));
                            finish();
                        }

                        break;
                    case R.id.addressManageGoEdit://修改地址

                        // The edit screen is started without a result request; this list reloads
                        // only on an "updateAddressManage" event or after another action here.
                        startActivity(new Intent(mContext, EditAddressActivity.class)
                                .putExtra("id", list.get(position).getAddressId())
                                .putExtra("tel", list.get(position).getTelphone())
                                .putExtra("adsP", list.get(position).getProvince())
                                .putExtra("adsC", list.get(position).getCity())
                                .putExtra("adsT", list.get(position).getTown())
                                .putExtra("adsDetail", list.get(position).getAddressDetail())
                                .putExtra("name", list.get(position).getUserName()));
                        break;
                    case R.id.addressManageGoDelete://删除地址
                        // The delete runs only from the dialog's confirm callback, which reads the
                        // row through the final position.
                        new Dialog(mContext, "确认", "提示", "确定删除吗？", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                delAddress(list.get(position).getAddressId());
                            }
                        });

                        break;
                    case R.id.llAddressManageSetDefault://设置默认地址
                        serAddress(list.get(position).getAddressId());
                        break;
                }
            }
        });
        // Pull-to-refresh and load-more are both off, so reloading happens only through the calls
        // in this class.
        refreshManageAddress.setEnableLoadmore(false);
        refreshManageAddress.setEnableRefresh(false);

    }

    /**
     * Marks the given address as the user's default on the server, then reloads the list on a zero
     * result code.
     */
    private void serAddress(String addressId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("addressId", addressId);
        OkHttpUtils.post().url(MyUrl.serAddress).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(AddressManageActivity.this);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("地址管理操作" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                if (bean.getResultCode() == 0) {
                    getAddressList();
                }
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_address_manage;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "地址管理";
    }


    @Override
    public boolean showMore() {
        return false;
    }


    /**
     * Opens AddAddressActivity without a result request; a newly saved address appears through the
     * "updateAddressManage" event.
     */
    @OnClick(R.id.addressManageCreateOne)
    public void onViewClicked() {
        startActivity(new Intent(mContext, AddAddressActivity.class));
    }

    /**
     * Deletes one address by id; unlike the other requests here it sends no userId and is tagged
     * with mContext rather than this.
     */
    private void delAddress(String addressId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("addressId", addressId);
        UtilBox.Log("删除地址" + map);

        OkHttpUtils.post().url(MyUrl.delAddress).params(map).tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("删除地址" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // On success a toast confirms the delete and the list is reloaded; a nonzero code
                // changes nothing on screen.
                if (bean.getResultCode() == 0) {
                    Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                    getAddressList();
                }
            }
        });

    }
}
