package com.belvoro.dajiabang;

// The video ads of ad type 3 (AdHub): the app holds no AdHub SDK, so this is its vertical pager of
// feed-video ads.
public class AdHubAdvertisementActivity2 extends BaiduAdvertisementPagerActivity {
}
