package fragment.Evaluate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lazily loading pager page: the layout from setContentView is set up in initView, lazyLoad runs
 * when the page becomes visible and stopLoad when a loaded page is hidden again.
 */
public abstract class BaseFragment extends Fragment {

    private boolean isInit;
    private boolean isLoad;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setContentView(), container, false);
        initView(savedInstanceState, view);
        isInit = true;
        canLoadData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        canLoadData();
    }

    private void canLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint()) {
            lazyLoad();
            isLoad = true;
        } else if (isLoad) {
            stopLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        isLoad = false;
    }

    protected abstract int setContentView();

    public abstract void initView(Bundle savedInstanceState, View view);

    /** The page became visible. */
    protected abstract void lazyLoad();

    /** A loaded page is no longer visible. */
    protected void stopLoad() {
    }
}
