/*
 * Shows the user's saved items ("我的收藏", my collection) on two paged screens, with an edit and
 * delete mode on some pages. onCreate binds the views, then invitView puts seven fragments in a
 * NoScrollViewPager driven by seven text tabs. initView puts eight more fragments in a second
 * ViewPager behind a scrollable TabLayout. Taps on the text tabs and swipes both end in
 * setCeletView, which highlights one tab, while onPageSelected records currentPage.
 * moretextListener toggles edit mode, and it and the delete case in onClick use currentPage to
 * reach the fragment on page 0, 3 or 4, while setFacousable blocks tab taps during editing.
 */
package com.belvoro.dajiabang;

import adapter.VpFragmentAdapter;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import fenrebex.adapter.TabFragmentAdapter;

import fragment.CollectionFragment;
import fragment.CollectionFragment2;
import fragment.CollectionFragment3;
import fragment.CollectionFragment4;
import fragment.CollectionFragment5;
import fragment.CollectionFragment6;
import fragment.CollectionFragment7;
import fragment.CollectionTravelFragment;

import java.util.ArrayList;
import java.util.List;

import view.NoScrollViewPager;

public class MyCollectionActivity extends BaseActivity {
    /**
     * Text tabs and indicator views pair by number: collectionTextN and collectionImgeN stand for
     * page N−1 of colltionviewpaper, as setCeletView and onClick use them.
     */
    TextView collectionText1;
    View collectionImge1;
    TextView collectionText2;
    View collectionImge2;
    TextView collectionText3;
    /**
     * delect is made visible only while edit mode is on, and onClick routes its click to the
     * fragment chosen by currentPage.
     */
    TextView delect;
    View collectionImge3;
    LinearLayout helpView;

    NoScrollViewPager colltionviewpaper;
    /**
     * list holds colltionviewpaper's pages in display order, which differs from the numbering of
     * the fragment fields: page 3 is collectionFragment2 and page 4 is collectionFragment3.
     */
    public List<Fragment> list = new ArrayList<>();
    private CollectionFragment collectionFragment1;
    private CollectionFragment2 collectionFragment2;
    private CollectionFragment3 collectionFragment3;
    private CollectionFragment4 collectionFragment4;
    private CollectionFragment5 collectionFragment5;
    private CollectionFragment6 collectionFragment6;
    private CollectionFragment7 collectionFragment7;
    /**
     * Index of colltionviewpaper's page as last reported by onPageSelected; it starts at 0 and
     * onClick never sets it directly.
     */
    private int currentPage;
    private TextView moreText;
    /**
     * text doubles as the edit-mode flag: "编辑" (edit) means not editing and "完成" (done) means
     * editing; moretextListener tests it with equals, so both literals there must match these
     * exactly.
     */
    public String text = "编辑";
    TextView collectionText4;
    View collectionImge4;
    TextView collectionText5;
    View collectionImge5;
    TextView collectionText6;
    View collectionImge6;
    TextView collectionText7;
    View collectionImge7;
    TabLayout tabCollection;
    /**
     * vpCollection, tabCollection and tabFragmentAdapter form a second pager independent of
     * colltionviewpaper; currentPage and edit mode do not follow it.
     */
    ViewPager vpCollection;
    TabFragmentAdapter tabFragmentAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before invitView and setCeletView, which dereference colltionviewpaper and the
        // text and indicator fields that inject assigns.
        ButterKnife.inject(this);
        invitView();
        // Page 0 is highlighted here because the page listener, attached after the adapter,
        // reports only later selections and never the first page.
        setCeletView(0);
        showMoreTextVisibility(false);
        initView();
    }
    private void initView() {
        // The eight tabs get fragment instances created here, separate from the fields built in
        // invitView, so the edit and delete calls in this activity never reach them.
        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        tabFragmentAdapter.addTab(new CollectionTravelFragment(), "沙发客", "0");
        tabFragmentAdapter.addTab(new CollectionFragment(), "文章", "0");

        tabFragmentAdapter.addTab(new CollectionFragment4(), "商家", "1");
        tabFragmentAdapter.addTab(new CollectionFragment5(), "置换中心", "1");
        tabFragmentAdapter.addTab(new CollectionFragment2(), "产品", "1");
        tabFragmentAdapter.addTab(new CollectionFragment3(), "问卷", "1");
        tabFragmentAdapter.addTab(new CollectionFragment6(), "供求信息", "1");
        tabFragmentAdapter.addTab(new CollectionFragment7(), "全部商家", "1");
        vpCollection.setAdapter(tabFragmentAdapter);
        // The "index" extra picks vpCollection's start page in this tab order, so 1 opens the
        // second tab; it defaults to 0 when absent, and ViewPager clamps values outside 0 to 7.
        vpCollection.setCurrentItem(getIntent().getIntExtra("index", 0));
        // Linking after the adapter and start page are set lets the TabLayout build its tabs from
        // the adapter's titles and select the current page.
        tabCollection.setupWithViewPager(vpCollection);
        // Scrollable mode lets the eight tabs run past the screen width instead of being squeezed
        // to fit.
        tabCollection.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public void moretextListener() {
        // Entering edit mode shows the delete button, relabels, locks paging and puts the page's
        // fragment into mode 1: page 0 articles, page 3 products, page 4 projects (list order in
        // invitView). The other pages have no edit mode.
        if (text.equals("编辑")) {
            delect.setVisibility(View.VISIBLE);
            text = "完成";
            setMoreText(text + "");
            colltionviewpaper.setNoScroll(true);
            if (currentPage == 0) {
                setFacousable(0);
                collectionFragment1.setgropView(1);
            } else if (currentPage == 3) {
                // Lock type 1 disables all seven text tabs, so on page 3 no tab tap can switch
                // pages until edit mode ends.
                setFacousable(1);
                collectionFragment2.setgropView(1);
            } else if (currentPage == 4) {
                setFacousable(2);
                collectionFragment3.setgropView(1);
            }
        } else {
            // Leaving edit mode mirrors the entering branch. It unlocks paging, hides delete,
            // makes all seven text tabs clickable via setFacousable(3) and sets the same
            // fragment back to mode 0.
            colltionviewpaper.setNoScroll(false);
            delect.setVisibility(View.GONE);
            text = "编辑";
            setMoreText(text + "");
            // Type 3 falls into setFacousable's else branch and fails its editing test, so all
            // seven text tabs become clickable again.
            setFacousable(3);
            if (currentPage == 0) {
                collectionFragment1.setgropView(0);
            } else if (currentPage == 3) {
                collectionFragment2.setgropView(0);
            } else if (currentPage == 4) {
                collectionFragment3.setgropView(0);
            }

        }

    }

    /**
     * Builds the seven fragments, adds them to list in page order and attaches list, unlocked
     * paging and the page listener to colltionviewpaper; moretextListener and onClick rely on the
     * fragment fields set here.
     */
    private void invitView() {
        collectionFragment1 = new CollectionFragment();
        collectionFragment2 = new CollectionFragment2();
        collectionFragment3 = new CollectionFragment3();
        collectionFragment4 = new CollectionFragment4();
        collectionFragment5 = new CollectionFragment5();
        collectionFragment6 = new CollectionFragment6();
        collectionFragment7 = new CollectionFragment7();
        // The add order fixes page indices: text tab N shows page N−1, so collectionText4 shows
        // collectionFragment2 and collectionText5 shows collectionFragment3, which the currentPage
        // checks elsewhere assume.
        list.add(collectionFragment1);
        list.add(collectionFragment4);
        list.add(collectionFragment5);
        list.add(collectionFragment2);
        list.add(collectionFragment3);
        list.add(collectionFragment6);
        list.add(collectionFragment7);
        VpFragmentAdapter vpFragmentAdapter = new VpFragmentAdapter(getSupportFragmentManager(), list);
        colltionviewpaper.setAdapter(vpFragmentAdapter);
        // Paging starts unlocked; after this, only moretextListener changes it.
        colltionviewpaper.setNoScroll(false);
        // A limit of 8 is more than the six neighbours any of the seven pages can have, so the
        // pager keeps all pages attached instead of destroying distant ones.
        colltionviewpaper.setOffscreenPageLimit(8);
        colltionviewpaper.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted text tab and currentPage in step with swipes as well as
                // taps.
                setCeletView(position);
                // Both the highlight and currentPage follow the page that is now showing, so a
                // later edit or delete targets that page's fragment.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.acyivity_collection;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        // The title shown for this screen, "我的收藏" (my collection).
        return "我的收藏";
    }

    @Override
    public boolean showMore() {
        return true;
    }


    /**
     * Every text tab and delect arrives here through the injector's listeners; the view id picks
     * either the page to show or the fragment that receives setdelect.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.collection_text1:
                colltionviewpaper.setCurrentItem(0);
                // Highlighting directly covers a tap on the page already shown, where
                // setCurrentItem fires no onPageSelected. currentPage changes only through that
                // callback.
                setCeletView(0);
                break;
            case R.id.collection_text4:
                // Highlighting first and then paging means onPageSelected repeats the highlight
                // and sets currentPage: tapping collectionText4 highlights tab 4 and shows page 3,
                // then the callback sets currentPage to 3, so edit mode targets
                // collectionFragment2.
                setCeletView(3);
                colltionviewpaper.setCurrentItem(3);
                break;
            case R.id.collection_text5:
                setCeletView(4);
                colltionviewpaper.setCurrentItem(4);
                break;
            case R.id.collection_text2:
                setCeletView(1);
                colltionviewpaper.setCurrentItem(1);
                break;
            case R.id.collection_text3:
                setCeletView(2);
                colltionviewpaper.setCurrentItem(2);
                break;
            case R.id.collection_text6:
                setCeletView(5);
                colltionviewpaper.setCurrentItem(5);
                break;
            case R.id.collection_text7:
                setCeletView(6);
                colltionviewpaper.setCurrentItem(6);
                break;
            case R.id.delect:
                // Delete goes to the same fragment that edit mode targeted, using the same
                // branching on currentPage.
                if (currentPage == 0) {
                    collectionFragment1.setdelect();
                } else if (currentPage == 3) {
                    collectionFragment2.setdelect();
                } else if (currentPage == 4) {
                    collectionFragment3.setdelect();
                }
                break;
            default:
                break;
        }
    }

    /**
     * For a page index 0 to 6, the matching collectionText gets baseColor and its indicator is
     * shown, while every other tab turns black and its indicator is hidden. Each branch sets all
     * fourteen views, so the result never depends on the previous highlight; values outside 0 to 6
     * leave everything as it was.
     */
    public void setCeletView(int celetView) {
        if (celetView == 0) {
            collectionText1.setTextColor(getResources().getColor(R.color.baseColor));
            collectionText2.setTextColor(getResources().getColor(R.color.black));
            collectionText3.setTextColor(getResources().getColor(R.color.black));
            collectionText4.setTextColor(getResources().getColor(R.color.black));
            collectionText5.setTextColor(getResources().getColor(R.color.black));
            collectionText6.setTextColor(getResources().getColor(R.color.black));
            collectionText7.setTextColor(getResources().getColor(R.color.black));

            collectionImge1.setVisibility(View.VISIBLE);
            collectionImge2.setVisibility(View.GONE);
            collectionImge3.setVisibility(View.GONE);
            collectionImge4.setVisibility(View.GONE);
            collectionImge5.setVisibility(View.GONE);
            collectionImge6.setVisibility(View.GONE);
            collectionImge7.setVisibility(View.GONE);
        } else if (celetView == 1) {
            collectionText2.setTextColor(getResources().getColor(R.color.baseColor));
            collectionText1.setTextColor(getResources().getColor(R.color.black));
            collectionText3.setTextColor(getResources().getColor(R.color.black));
            collectionText4.setTextColor(getResources().getColor(R.color.black));
            collectionText5.setTextColor(getResources().getColor(R.color.black));
            collectionText6.setTextColor(getResources().getColor(R.color.black));
            collectionText7.setTextColor(getResources().getColor(R.color.black));
            collectionImge2.setVisibility(View.VISIBLE);
            collectionImge1.setVisibility(View.GONE);
            collectionImge3.setVisibility(View.GONE);
            collectionImge4.setVisibility(View.GONE);
            collectionImge5.setVisibility(View.GONE);
            collectionImge6.setVisibility(View.GONE);
            collectionImge7.setVisibility(View.GONE);
        } else if (celetView == 2) {
            collectionText3.setTextColor(getResources().getColor(R.color.baseColor));
            collectionText2.setTextColor(getResources().getColor(R.color.black));
            collectionText1.setTextColor(getResources().getColor(R.color.black));
            collectionText4.setTextColor(getResources().getColor(R.color.black));
            collectionText5.setTextColor(getResources().getColor(R.color.black));
            collectionText6.setTextColor(getResources().getColor(R.color.black));
            collectionText7.setTextColor(getResources().getColor(R.color.black));
            collectionImge3.setVisibility(View.VISIBLE);
            collectionImge2.setVisibility(View.GONE);
            collectionImge1.setVisibility(View.GONE);
            collectionImge4.setVisibility(View.GONE);
            collectionImge5.setVisibility(View.GONE);
            collectionImge6.setVisibility(View.GONE);
            collectionImge7.setVisibility(View.GONE);
        } else if (celetView == 3) {
            collectionText4.setTextColor(getResources().getColor(R.color.baseColor));
            collectionText2.setTextColor(getResources().getColor(R.color.black));
            collectionText1.setTextColor(getResources().getColor(R.color.black));
            collectionText3.setTextColor(getResources().getColor(R.color.black));
            collectionText5.setTextColor(getResources().getColor(R.color.black));
            collectionText6.setTextColor(getResources().getColor(R.color.black));
            collectionText7.setTextColor(getResources().getColor(R.color.black));
            collectionImge4.setVisibility(View.VISIBLE);
            collectionImge2.setVisibility(View.GONE);
            collectionImge1.setVisibility(View.GONE);
            collectionImge3.setVisibility(View.GONE);
            collectionImge5.setVisibility(View.GONE);
            collectionImge6.setVisibility(View.GONE);
            collectionImge7.setVisibility(View.GONE);
        } else if (celetView == 4) {
            collectionText5.setTextColor(getResources().getColor(R.color.baseColor));
            collectionText2.setTextColor(getResources().getColor(R.color.black));
            collectionText1.setTextColor(getResources().getColor(R.color.black));
            collectionText3.setTextColor(getResources().getColor(R.color.black));
            collectionText4.setTextColor(getResources().getColor(R.color.black));
            collectionText6.setTextColor(getResources().getColor(R.color.black));
            collectionText7.setTextColor(getResources().getColor(R.color.black));
            collectionImge5.setVisibility(View.VISIBLE);
            collectionImge2.setVisibility(View.GONE);
            collectionImge1.setVisibility(View.GONE);
            collectionImge3.setVisibility(View.GONE);
            collectionImge4.setVisibility(View.GONE);
            collectionImge6.setVisibility(View.GONE);
            collectionImge7.setVisibility(View.GONE);
        } else if (celetView == 5) {
            collectionText6.setTextColor(getResources().getColor(R.color.baseColor));
            collectionText2.setTextColor(getResources().getColor(R.color.black));
            collectionText1.setTextColor(getResources().getColor(R.color.black));
            collectionText3.setTextColor(getResources().getColor(R.color.black));
            collectionText4.setTextColor(getResources().getColor(R.color.black));
            collectionText5.setTextColor(getResources().getColor(R.color.black));
            collectionText7.setTextColor(getResources().getColor(R.color.black));
            collectionImge6.setVisibility(View.VISIBLE);
            collectionImge2.setVisibility(View.GONE);
            collectionImge1.setVisibility(View.GONE);
            collectionImge3.setVisibility(View.GONE);
            collectionImge4.setVisibility(View.GONE);
            collectionImge5.setVisibility(View.GONE);
            collectionImge7.setVisibility(View.GONE);
        } else if (celetView == 6) {
            collectionText7.setTextColor(getResources().getColor(R.color.baseColor));
            collectionText2.setTextColor(getResources().getColor(R.color.black));
            collectionText1.setTextColor(getResources().getColor(R.color.black));
            collectionText3.setTextColor(getResources().getColor(R.color.black));
            collectionText4.setTextColor(getResources().getColor(R.color.black));
            collectionText5.setTextColor(getResources().getColor(R.color.black));
            collectionText6.setTextColor(getResources().getColor(R.color.black));
            collectionImge7.setVisibility(View.VISIBLE);
            collectionImge2.setVisibility(View.GONE);
            collectionImge1.setVisibility(View.GONE);
            collectionImge3.setVisibility(View.GONE);
            collectionImge4.setVisibility(View.GONE);
            collectionImge5.setVisibility(View.GONE);
            collectionImge6.setVisibility(View.GONE);
        }
    }

    /**
     * Types 0 to 2 lock the text tabs while a page is edited: type 0 (page 0, tab 1) leaves only
     * tab 1 clickable, types 1 and 2 (pages 3 and 4, tabs 4 and 5) disable all seven. Any other
     * value makes all seven clickable again.
     */
    public void setFacousable(int type) {
        if (type == 0) {
            collectionText2.setClickable(false);
            collectionText3.setClickable(false);
        } else if (type == 1) {
            collectionText1.setClickable(false);
            collectionText2.setClickable(false);
            collectionText3.setClickable(false);
        } else if (type == 2) {
            collectionText2.setClickable(false);
            collectionText1.setClickable(false);
            collectionText3.setClickable(false);
        } else {
            collectionText1.setClickable(true);
            collectionText3.setClickable(true);
            collectionText2.setClickable(true);
        }
        // Tabs 4 to 7 follow one rule for every type: type 1 gives editing true and disables them,
        // type 3 gives false and re-enables them.
        boolean editing = type >= 0 && type <= 2;
        collectionText4.setClickable(!editing);
        collectionText5.setClickable(!editing);
        collectionText6.setClickable(!editing);
        collectionText7.setClickable(!editing);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
