/*
 * Shows one Baidu native feed video ad inside a fragment. initView inflates the layout, binds the
 * views and attaches a listener that only logs when the video finishes or fails. initData calls
 * fetchAd, which requests ads sized to the screen. When ads load, fetchAd hands the first response
 * to the video view on the UI thread and makes the title clickable. Failed requests call fetchAd
 * again, counted by couunt, until the limit is reached and a toast is shown. The pause, resume and
 * destroy callbacks pause, resume or stop the video view whenever it is still bound.
 */
package fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.RequestParameters;
import com.baidu.mobad.feeds.XAdNativeResponse;
import com.baidu.mobads.component.FeedPortraitVideoView;
import com.baidu.mobads.component.IFeedPortraitListener;
import com.belvoro.dajiabang.R;

import java.util.ArrayList;
import java.util.List;

import view.RoundProgressBar;

public class BaiduAdvertisementFragment extends BaseFragment {
    /**
     * Both view fields are set by the generated injector and cleared by ButterKnife.reset in
     * onDestroyView, which is why each lifecycle callback checks mFeedVideoView for null.
     */
    RoundProgressBar progressBar;
    FeedPortraitVideoView mFeedVideoView;
    private TextView mTitle;
    private Button mVolume;
    private ArrayList<NativeResponse> mAdList;
    private String mAdPlaceId = "YOUR_AD_PLACE_ID";
    private Boolean mIsMute = false;
    /**
     * Set in onAttach and used by initView to get an inflater, so initView relies on the fragment
     * already being attached.
     */
    private Context context;
    private View view;
    private String TAG = "BaiduAdvertisementFragment";


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View initView() {
        // Inflated with no parent, so the layout root's own layout parameters are not applied
        // here.
        view = LayoutInflater.from(context).inflate(R.layout.fragemnt_baidu_advertisement, null);
        ButterKnife.inject(this, view);
        mTitle = (TextView) view.findViewById(R.id.baidu_ad_title);
        // The listener only logs; a finished or failed video is neither replayed nor replaced.
        mFeedVideoView.setFeedPortraitListener(new IFeedPortraitListener() {
            @Override
            public void playCompletion() {
                Log.e(TAG, "playCompletion: 播放完成");
            }

            @Override
            public void playError() {
                Log.e(TAG, "playCompletion: 播放错误");
            }
        });
        return view;
    }

    @Override
    public void initData() {
        fetchAd();
    }

    /**
     * Pausing here and resuming in onResume tie playback to the fragment being in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mFeedVideoView != null) {
            mFeedVideoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mFeedVideoView != null) {
            mFeedVideoView.resume();
        }
    }

    /**
     * onDestroyView runs before onDestroy and resets the bindings, so mFeedVideoView is normally
     * already null here and stop is skipped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFeedVideoView != null) {
            mFeedVideoView.stop();
        }
    }

    /**
     * Builds a new BaiduNative request on each call, so a retry from onNativeFail starts a fresh
     * request that shares the same couunt field.
     */
    private void fetchAd() {
        BaiduNative baidu = new BaiduNative(getActivity(), mAdPlaceId, new BaiduNative.FeedLpCloseListener() {
            @Override
            public void onLpClosed() {
                Toast.makeText(getActivity(), "lp页面关闭", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNativeFail(NativeErrorCode nativeErrorCode) {
                Log.e(TAG, "onNativeFail: " + nativeErrorCode.toString());
                // Retry a limited number of times before giving up
                if (couunt < 6) {
                    // With couunt starting at 0, failures one to six each trigger a retry and
                    // raise couunt to 6. The seventh failure shows the toast, so at most seven
                    // requests are made, and couunt is never reset.
                    fetchAd();
                    couunt++;
                } else {
                    Toast.makeText(getActivity(), "没有收到视频广告，请检查", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onNativeLoad(final List<NativeResponse> list) {
                Log.e(TAG, "onNativeLoad：" + list.size());
                // Only the first response is displayed below; the whole list is kept in mAdList.
                mAdList = (ArrayList<NativeResponse>) list;
                if (list != null && list.size() > 0) {
                    final NativeResponse mNativeAd = list.get(0);
                    // getActivity returns null once the fragment is detached, and in that case the
                    // loaded ad is dropped.
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // Android views may only be changed on the UI thread, so playback and the
                    // title update are posted there.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e(TAG, "onNativeLoad：111" + mNativeAd.getMaterialType());
                            if (mFeedVideoView != null) {
                                Log.e(TAG, "onNativeLoad：2222" + mNativeAd.getHtmlSnippet());
                                // setAdData takes the XAdNativeResponse type, so the response is
                                // cast before playback starts.
                                mFeedVideoView.setAdData((XAdNativeResponse) mNativeAd);
                                mFeedVideoView.play();
                            }
                            mTitle.setText(mNativeAd.getTitle());
                            // A tap on the title is reported to the ad response through
                            // handleClick, with the title as the clicked view.
                            mTitle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mNativeAd.handleClick(mTitle);
                                }
                            });
                        }
                    });
                }
            }
        });

        // The requested ad size is the full display in pixels; for example, a 1080 by 1920 screen
        // asks for a 1080 by 1920 ad.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        int winW = dm.widthPixels;
        int winH = dm.heightPixels;

        RequestParameters requestParameters = new RequestParameters.Builder()
                .setWidth(winW)
                .setHeight(winH)
                .downloadAppConfirmPolicy(1)
                .build();

        // The outcome arrives later through onNativeLoad or onNativeFail above.
        baidu.makeRequest(requestParameters);
    }

    /**
     * Binds the fields a second time, this time on the view returned by the superclass.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.inject(this, content);
        return content;
    }

    /**
     * Stops playback before ButterKnife.reset clears the field, because afterwards the video view
     * can no longer be reached through mFeedVideoView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mFeedVideoView != null) {
            mFeedVideoView.stop();
        }
        ButterKnife.reset(this);
    }

    /**
     * Counts failed requests for the retry in onNativeFail and lasts as long as the fragment
     * instance.
     */
    private int couunt;

}
