/*
 * Runs a travel screen that shows a map fragment and a list fragment in one container, with a view
 * toggle, a search box, a category picker and a destination picker. onCreate injects the views,
 * then initView sets up the fragments and the search listener, then sort fetches the categories
 * into listType asynchronously. User choices are not applied here; each one is posted on the
 * default EventBus as a CommentEvent tagged "travelSearch" that carries the current search text.
 * The static isPlan flag becomes true when a destination result arrives and false when the user
 * runs a keyboard search or picks a category.
 */
package com.belvoro.dajiabang;

import PopupWindow.DialogListTop;

import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import bean.CommentEvent;
import bean.CommonBean;
import bean.TravelSortBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import fragment.TravelListFragment;
import fragment.TravelMapFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.OnIntClickListener;

public class TravelActivity extends BaseActivity {
    @InjectView(R.id.iv_trave_back)
    ImageView ivTraveBack;
    @InjectView(R.id.base_activity_title_text)
    TextView baseActivityTitleText;
    @InjectView(R.id.iv_trave_type)
    ImageView ivTraveType;
    @InjectView(R.id.et_travel_search)
    EditText etTravelSearch;
    @InjectView(R.id.tv_travel_type)
    TextView tvTravelType;
    @InjectView(R.id.flayout_travel)
    FrameLayout flayoutTravel;
    @InjectView(R.id.tv_travel_ads)
    TextView tvTravelAds;
    FragmentManager fragmentManager;
    TravelListFragment listFragment;
    TravelMapFragment mapFragment;
    /**
     * Tracks which fragment is visible: 0 means the map, which is the state initView sets up, and
     * 1 means the list. The toggle in OnClick flips it.
     */
    int type = 0;
    /**
     * Category options shown by the picker dialog and filled by sort's response. The list is still
     * empty if the dialog opens before that response arrives.
     */
    List<CommonBean> listType;
    /**
     * Being public and static, one value is shared by every instance and can be read from other
     * classes.
     */
    public static  boolean isPlan =  false;
    /**
     * Last chosen destination title and latitude, both empty at first. They are sent back to
     * SearchAdsActivity the next time it is opened.
     */
    String destination = "", lat = "";

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_travel;
    }

    @Override
    public boolean showMore() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView runs, because initView reads tvTravelAds and
        // etTravelSearch.
        ButterKnife.inject(this);
        initView();
        sort();
    }

    @OnClick({R.id.iv_trave_back, R.id.iv_trave_type,R.id.tv_travel_ads,
            R.id.tv_travel_type})
    public void OnClick(View view) {
        // Every handled click hides the soft keyboard first, including the back click.
        UtilBox.hideSoftInputFromWindow(TravelActivity.this);
        switch (view.getId()) {
            case R.id.iv_trave_back:
                finish();
                break;
            case R.id.iv_trave_type:
                // Switches the visible fragment and sets the icon to match the new state. For
                // example, from type 0 it becomes type 1, shows the list and sets icon_dt.
                FragmentTransaction ft = fragmentManager.beginTransaction();
                if (type == 0) {
                    type = 1;
                    ivTraveType.setImageResource(R.mipmap.icon_dt);
                    ft.hide(mapFragment).show(listFragment).commit();
                } else {
                    type = 0;
                    ivTraveType.setImageResource(R.mipmap.icon_lb);
                    ft.hide(listFragment).show(mapFragment).commit();
                }
                break;
            case R.id.tv_travel_ads:
                // Request code 2 is the value that onActivityResult checks for before reading the
                // chosen destination.
                startActivityForResult(new Intent(mContext, SearchAdsActivity.class)
                .putExtra("title",destination)
                .putExtra("lat",lat)
                .putExtra("type","2"), 2);
                break;
            case R.id.tv_travel_type:
                // The dialog gets listType itself. The callback clears every checked flag and then
                // marks only the picked entry, so a single selection stays checked.
                new DialogListTop( mContext, (int) getResources().getDimension(R.dimen.px_179),listType , new OnIntClickListener() {
                    @Override
                    public void onIntClick(int position) {
                        isPlan =false;
                        for (int i = 0; i < listType.size();i++) {
                            listType.get(i).setChick(false);
                        }
                        listType.get(position).setChick(true);
                        String s = listType.get(position).getName();
                        // Long names are shortened for the label. "Mountains" (9 chars) shows as
                        // "Mou...", while names of 3 chars or fewer, or empty ones, are shown
                        // unchanged.
                        if (!TextUtils.isEmpty(s) && s.length()>3) {
                            tvTravelType.setText(s.substring(0,3)+"...");
                        }else{
                            tvTravelType.setText(s);
                        }
                        // Subscribers receive the picked category's id together with whatever is
                        // in the search box.
                        EventBus.getDefault().post(new CommentEvent("travelSearch", "type", listType.get(position).getId(),etTravelSearch.getText().toString()));

                    }
                });
                break;
        }
    }

    private void initView() {
        // When the "from" extra equals "1", the destination picker is hidden. Any other value, or
        // no value, keeps it visible.
        String s = getIntent().getStringExtra("from");
        if ("1".equals(s)){
            tvTravelAds.setVisibility(View.GONE);
        }
        listType = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        // Fragments are first looked up by tag, so after the activity is recreated the restored
        // ones are reused instead of adding duplicates to the container.
        mapFragment = (TravelMapFragment) fragmentManager.findFragmentByTag("map");
        listFragment = (TravelListFragment) fragmentManager.findFragmentByTag("list");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (listFragment == null) {
            listFragment = new TravelListFragment();
            transaction.add(R.id.flayout_travel, listFragment, "list");
        }
        if (mapFragment == null) {
            mapFragment = new TravelMapFragment();
            transaction.add(R.id.flayout_travel, mapFragment, "map");
        }
        // The map starts out visible, which matches the initial type of 0.
        transaction.hide(listFragment).show(mapFragment).commit();

        etTravelSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action of the soft keyboard is handled; other actions fall
                // through and return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isPlan = false;
                    UtilBox.hideSoftInputFromWindow(TravelActivity.this);
                    // The search text is read when the delayed task runs, 100 ms after the action,
                    // on a Handler created on the thread handling the editor action.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new CommentEvent("travelSearch", "distance", etTravelSearch.getText().toString()));
                        }
                    }, 100);
                    return true;
                }
                return false;
            }
        });
    }

    private void sort() {
        HashMap<String, String> map = new HashMap<>();
        map.put("", "");
        UtilBox.Log("分类" + map);
        OkHttpUtils.post().url(MyUrl.sort).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("分类" + response);
                TravelSortBean sortBean = new Gson().fromJson(response, TravelSortBean.class);
                // Entries are added only when resultCode is 0. First comes an entry with an empty
                // id that is checked, then one unchecked entry for each returned item, built from
                // its flname and id.
                if (sortBean.getResultCode() == 0) {
                    listType.add(new CommonBean("全部", "", true));
                    for (int i = 0; i < sortBean.getData().getData().size(); i++) {
                        listType.add(new CommonBean(sortBean.getData().getData().get(i).getFlname(), sortBean.getData().getData().get(i).getId(), false));
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying data for request 2 is handled. A cancelled pick leaves
        // the previous destination and lat unchanged.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            isPlan = true;
            lat = data.getStringExtra("lat");
            String lon = data.getStringExtra("lon");
            String detail = data.getStringExtra("detail");
            destination = data.getStringExtra("title");
            // The event is posted before the title is checked, so it goes out even when the title
            // is empty.
            EventBus.getDefault().post(new CommentEvent("travelSearch","ads", destination,lat,lon,etTravelSearch.getText().toString()));
            if (!TextUtils.isEmpty(destination)) {
                // The label is shortened past 5 chars. For example, a 7-character title shows its
                // first 5 characters followed by "…".
                if (destination.length()>5) {
                    tvTravelAds.setText(destination.substring(0,5)+"…");
                } else {
                    tvTravelAds.setText(destination);
                }
            }
        }
    }
}
