/*
 * Runs a help screen made of an image banner, a two-page product/project pager with tab labels,
 * and pull-to-refresh. onCreateView binds the views, marks the product tab, starts the banner
 * request and builds the pager over ProductFragment and ProjectFragment. selectedTab (1 product, 2
 * project) and classId are shared state that refresh, load-more, search and the category result
 * all read. Refresh and load-more pass a new Handler to the selected child through sethander, and
 * any message on that Handler ends the animation. Banner taps run a login check and two requests
 * before opening SurveyActivity.
 */
package fragment;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.BannerHolder;
import adapter.VpFragmentAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.DataBean;
import bean.RootBean;
import bean.RootBean2;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.HelpClassActivity;
import com.belvoro.dajiabang.LoginActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.SearchActivity;
import com.belvoro.dajiabang.SurveyActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

import view.CustomViewPager;

public class HelpFragment extends Fragment {

    TextView helpSearch;//搜索按钮
    TextView helpAll;//项目分类按钮
    /**
     * Pages come from the homeImg request in initBanner, not from the layout.
     */
    ConvenientBanner helpBanner;//轮播图
    TextView helpProduct;//产品按钮
    View helpProductView;//产品状态view
    TextView helpProject;//项目按钮
    View helpProjectView;//项目状态view
    /**
     * A custom pager whose height is recomputed through resetHeight whenever the shown page
     * changes.
     */
    CustomViewPager helpVP;
    TwinklingRefreshLayout refresh;

    TextView helpProductTop;//产品按钮
    View helpProductViewTop;//产品状态view
    TextView helpProjectTop;//项目按钮
    View helpProjectViewTop;//项目状态view

    /**
     * The pinned header row. The scroll listener shows either it or helpView, never both at once.
     */
    LinearLayout helpTopView;
    LinearLayout helpView;

    NestedScrollView helpScrollView;

    View thisView;
    /**
     * Holds the banner items. Click positions index into this list to find the link that is sent
     * to the server.
     */
    List<DataBean> bannerList = new ArrayList<>();
    /**
     * Order fixes the page index: product at 0, project at 1. onPageSelected and OnClick both rely
     * on this.
     */
    List<Fragment> fragmentlist = new ArrayList<>();

    public HelpFragment() {
        //必须写空参构造方法
    }

    /**
     * Replaced on every pull or load-more, so only the most recent gesture's Handler is kept in
     * this field.
     */
    private Handler handler;
    ProductFragment fragment1;
    ProjectFragment fragment2;
    /**
     * Starts at 0, but checkProduct sets it to 1 during onCreateView. The refresh callbacks pick a
     * child by this value, and search receives it as "type".
     */
    private int selectedTab = 0;//判断是否点击了产品或者项目
    /**
     * Replaced by the typeId returned from HelpClassActivity, then passed to both children and to
     * search.
     */
    String classId = "0";//项目分类id

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        thisView = View.inflate(getActivity(), R.layout.fragment_help, null);
        // Must run before anything below, since every bound field is null until inject assigns it.
        ButterKnife.inject(this, thisView);

        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        refresh.setHeaderView(sinaRefreshView);

        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setBottomView(loadingView);

        /*************** 默认选择产品 ***************/
        checkProduct();
        /*************** Banner图 ***************/
        initBanner();
        // Creates fragment1 and fragment2. The refresh listener registered next dereferences them,
        // so this call has to come first.
        initView();

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // handleMessage ignores the message's content: any message finishes the refresh.
                // The no-argument Handler binds to the looper of the thread that builds it, here
                // the thread running the refresh callback.
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        refreshLayout.finishRefreshing();
                    }
                };
                // Refresh always asks the selected child for page 1 under the current classId. The
                // project child gets the same call when selectedTab is 2.
                if (selectedTab == 1) {
                    fragment1.sethander(handler, 1, classId);

                }
                if (selectedTab == 2) {
                    fragment2.sethander(handler, 1, classId);
                }
                // After a refresh request, focus moves to the banner by making it focusable in
                // touch mode and asking for focus.
                helpBanner.setFocusable(true);
                helpBanner.setFocusableInTouchMode(true);
                helpBanner.requestFocus();

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Same pattern as onRefresh, but the Handler ends the load-more footer instead.
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        refreshLayout.finishLoadmore();
                    }
                };
                // Each tab asks for the page after its own last one.
                if (selectedTab == 1) {
                    fragment1.sethander(handler, fragment1.page + 1, classId);

                }
                if (selectedTab == 2) {
                    fragment2.sethander(handler, fragment2.page + 1, classId);
                }

            }
        });


        return thisView;

    }

    /**
     * Shows a loading dialog, builds the two child pages and attaches the scroll listener that
     * pins the tab row.
     */
    private void initView() {

        UtilBox.showDialog(getActivity(), "加载数据,请稍候");
        //产品，项目加载vp
        fragment1 = new ProductFragment(helpVP);
        fragment2 = new ProjectFragment(helpVP);
        fragmentlist.add(fragment1);
        fragmentlist.add(fragment2);
        // With only two pages, a limit of 2 keeps both children alive, so fragment1 and fragment2
        // stay valid while the user swipes.
        helpVP.setOffscreenPageLimit(2);
        helpVP.setAdapter(new VpFragmentAdapter(getChildFragmentManager(), fragmentlist));
        helpVP.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping updates selectedTab and the tab highlight the same way tapping does.
                // resetHeight gets the newly selected index.
                helpVP.resetHeight(position);
                if (position == 0) {
                    checkProduct();
                } else {
                    checkProject();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Sets the height for page 0 directly, because the pager does not call onPageSelected for
        // the page it starts on.
        helpVP.resetHeight(0);


        //根据vp的滚动距离测量展示悬浮title
        helpScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {


                // getTop is helpView's offset inside the scroll content. For example, with a top
                // of 600, scrollY 650 shows the pinned row, and scrolling back to 590 brings the
                // inline row back.
                if (scrollY >= helpView.getTop()) {
                    helpTopView.setVisibility(View.VISIBLE);
                    helpView.setVisibility(View.GONE);
                } else {
                    helpTopView.setVisibility(View.GONE);
                    helpView.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * A single target for every click the injector binds, dispatched by view id.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.help_search:
                // Passes classId and selectedTab as strings, for example id "0" and type "1" on a
                // fresh screen, plus th "1".
                startActivity(new Intent(getActivity(), SearchActivity.class)
                        .putExtra("id", "" + classId)
                        .putExtra("type", "" + selectedTab)
                        .putExtra("th", "1")
                );

                break;
            case R.id.help_productTop:
            case R.id.help_product:
                // setCurrentItem also fires onPageSelected when the page actually changes, so
                // checkProduct can run twice with the same result.
                helpVP.setCurrentItem(0);
                checkProduct();
                break;
            case R.id.help_projectTop:
            case R.id.help_project:
                helpVP.setCurrentItem(1);
                checkProject();
                break;
            case R.id.help_all:
                // The category picker needs the stored login flag. Without it, the user sees a
                // toast and the login screen instead.
                boolean login = SharedPreferenceUtil.getBooleanData("login");
                if (login) {
                    // Uses request code 1. The chosen category comes back through
                    // onActivityResult.
                    startActivityForResult(new Intent(getActivity(), HelpClassActivity.class)
                            .putExtra("type", classId), 1);
                } else {
                    Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            //返回
            case R.id.iv_help_back:
                getActivity().finish();
                break;

            default:

                break;
        }
    }

    /**
     * Only resultCode is tested: 1 means a category was picked, and any other code leaves the
     * state unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            String className = data.getStringExtra("className");
            helpAll.setText(className);
            // The new classId is what later refreshes, load-mores and searches send.
            classId = data.getStringExtra("typeId");
            // Both children reload with the new category, not just the visible one.
            fragment1.refresh(classId);
            fragment2.refresh(classId);
        }
    }

    /**
     * 切换为产品
     */
    private void checkProduct() {
        // Styles the inline and the pinned tab rows alike, so they match whichever one the scroll
        // listener shows.
        selectedTab = 1;
        helpProductView.setVisibility(View.VISIBLE);
        helpProjectView.setVisibility(View.GONE);
        helpProduct.setTextColor(getResources().getColor(R.color.baseColor));
        helpProject.setTextColor(getResources().getColor(R.color.black));

        helpProductViewTop.setVisibility(View.VISIBLE);
        helpProjectViewTop.setVisibility(View.GONE);
        helpProductTop.setTextColor(getResources().getColor(R.color.baseColor));
        helpProjectTop.setTextColor(getResources().getColor(R.color.black));


    }

    /**
     * 切换为项目
     */
    private void checkProject() {
        // Mirror of checkProduct for the project tab.
        selectedTab = 2;
        helpProductView.setVisibility(View.GONE);
        helpProductViewTop.setVisibility(View.GONE);
        helpProjectView.setVisibility(View.VISIBLE);
        helpProjectViewTop.setVisibility(View.VISIBLE);
        helpProject.setTextColor(getResources().getColor(R.color.baseColor));
        helpProjectTop.setTextColor(getResources().getColor(R.color.baseColor));
        helpProduct.setTextColor(getResources().getColor(R.color.black));
        helpProductTop.setTextColor(getResources().getColor(R.color.black));


    }

    /**
     * 初始化Banner
     */
    private void initBanner() {
        // Sends type "2" to homeImg. The request is tagged with this fragment.
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        OkHttpUtils
                .post()
                .url(MyUrl.homeImg)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // The reply can arrive after the fragment has left its activity.
                        // getActivity is then null and no toast can be shown.
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "数据解析失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        RootBean bean = gson.fromJson(response, RootBean.class);
                        // helpBanner is null once ButterKnife.reset has run in onDestroyView.
                        if (bean.getResultCode() == 0 && helpBanner != null) {
                            bannerList.addAll(bean.getData());
                            // Each page is drawn by a BannerHolder, pages advance every 5000 ms,
                            // and the two drawables act as the indicator dots, centred.
                            helpBanner.setPages(new CBViewHolderCreator() {
                                @Override
                                public Object createHolder() {
                                    return new BannerHolder();
                                }
                            }, bannerList)
                                    .setPointViewVisible(true)
                                    .setPageIndicator(new int[]{R.drawable.banner_white, R.drawable.banner_blue})
                                    .startTurning(5000)
                                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                    .setOnItemClickListener(new OnItemClickListener() {
                                        // position indexes bannerList. The item's getLink value is
                                        // sent as productId and then as Ex_Id.
                                        @Override
                                        public void onItemClick(final int position) {

                                            // Logged-out users get a toast and the login screen,
                                            // and no request is sent.
                                            boolean login = SharedPreferenceUtil.getBooleanData("login");
                                            if (login) {
                                                Map<String, String> map = new HashMap<String, String>();
                                                map.put("productId", bannerList.get(position).getLink());
                                                // The first step asks isOver about the item. Only a
                                                // resultCode of 0 leads on to the updetails call;
                                                // any other code shows the server's msg.
                                                OkHttpUtils
                                                        .post()
                                                        .url(MyUrl.isOver)
                                                        .params(map)
                                                        .tag(this)
                                                        .build()
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onError(Request request, Exception e) {
                                                            }

                                                            @Override
                                                            public void onResponse(String response) {
                                                                if (getActivity() == null) {
                                                                    return;
                                                                }
                                                                Gson gson = new Gson();
                                                                RootBean2 rootBean = gson.fromJson(response, RootBean2.class);
                                                                if (rootBean.getResultCode() == 0) {
                                                                    Map<String, String> map = new HashMap<>();
                                                                    map.put("Ex_Id", bannerList.get(position).getLink());
                                                                    map.put("type", "1");
                                                                    // The second step posts the item with type "1" and
                                                                    // the stored userId.
                                                                    map.put("userId", SharedPreferenceUtil.getStringData("userId"));

                                                                    OkHttpUtils
                                                                            .post()
                                                                            .url(MyUrl.updetails)
                                                                            .params(map)
                                                                            .build()
                                                                            .execute(new StringCallback() {
                                                                                @Override
                                                                                public void onError(Request request, Exception e) {
                                                                                    if (getActivity() == null) {
                                                                                        return;
                                                                                    }
                                                                                    Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                                                                                }

                                                                                @Override
                                                                                public void onResponse(String response) {
                                                                                    if (getActivity() == null) {
                                                                                        return;
                                                                                    }
                                                                                    Gson gson = new Gson();
                                                                                    RootBean bean = gson.fromJson(response, RootBean.class);
                                                                                    if (bean.getResultCode() == 0) {
                                                                                        // A 0 result opens SurveyActivity with the same
                                                                                        // Ex_Id. Otherwise the server's msg is shown.
                                                                                        startActivity(new Intent(getActivity(), SurveyActivity.class).putExtra("Ex_Id", bannerList.get(position).getLink()));
                                                                                    } else {
                                                                                        Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                                    }
                                                                                }
                                                                            });
                                                                } else {
                                                                    Toast.makeText(getActivity(), rootBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                }
                                                            }
                                                        });
                                            } else {
                                                Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                            }

                                        }
                                    });

                        }
                    }
                });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view. Requests still in flight may call back after this; the banner
        // and its click chain then stop where the fragment has no activity.
        ButterKnife.reset(this);

    }
}
