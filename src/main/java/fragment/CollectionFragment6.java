/*
 * Hosts two tabbed child screens, demand and resource, in one frame layout and switches between
 * them by hiding and showing rather than replacing. initView adds both fragments in a single
 * transaction with demand visible, so each keeps its state while hidden. OnClick, reached through
 * the generated injector, restyles the two tab labels and indicators and swaps which fragment is
 * shown.
 */
package fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import fragment.family.mine.DemandFragment;
import fragment.family.mine.ResourceFragment;

/**
 * 需求/资源收藏
 * A simple {@link Fragment} subclass.
 */
public class CollectionFragment6 extends Fragment {
    @InjectView(R.id.tv_collect_demand)
    TextView tvCollectDemand;
    @InjectView(R.id.view_collect_demand)
    View viewCollectDemand;
    @InjectView(R.id.llayout_collect_demand)
    LinearLayout llayoutCollectDemand;
    @InjectView(R.id.tv_collect_resource)
    TextView tvCollectResource;
    @InjectView(R.id.view_collect_resource)
    View viewCollectResource;
    @InjectView(R.id.llayout_collect_resource)
    LinearLayout llayoutCollectResource;

    @InjectView(R.id.flayout_collect)
    FrameLayout flayoutCollect;
    @InjectView(R.id.activity_collect)
    LinearLayout activityCollect;


    /**
     * Both fragments are created in initView and read by OnClick, so a tab click only works after
     * onCreateView has run.
     */
    DemandFragment demandFragment;
    ResourceFragment resourceFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.activity_collect, null);
        ButterKnife.inject(this, view);
        initView();
        return view;
    }

    public void refresh() {

    }

    private void initView() {

        demandFragment = new DemandFragment();
        resourceFragment = new ResourceFragment();
        // Uses the activity's fragment manager, so the two child fragments belong to the activity
        // rather than to this fragment. commitAllowingStateLoss lets the commit go through even
        // after the activity has saved its state, at the cost of that change not being restored.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.flayout_collect, demandFragment).show(demandFragment);

        transaction.add(R.id.flayout_collect, resourceFragment).hide(resourceFragment);
        transaction.commitAllowingStateLoss();

    }

    /**
     * The transaction is opened before the switch, so an unmatched id commits an empty
     * transaction. The selected tab gets themeBlueColor and a visible indicator. The other gets
     * #333333 and an INVISIBLE indicator, which still keeps its space in the layout.
     */
    public void OnClick(View v) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.llayout_collect_demand:
                tvCollectDemand.setTextColor(ContextCompat.getColor(getActivity(), R.color.themeBlueColor));
                viewCollectDemand.setVisibility(View.VISIBLE);

                tvCollectResource.setTextColor(Color.parseColor("#333333"));
                viewCollectResource.setVisibility(View.INVISIBLE);

                transaction.hide(resourceFragment);
                transaction.show(demandFragment);
                break;
            case R.id.llayout_collect_resource:
                tvCollectDemand.setTextColor(Color.parseColor("#333333"));
                viewCollectDemand.setVisibility(View.INVISIBLE);

                tvCollectResource.setTextColor(ContextCompat.getColor(getActivity(), R.color.themeBlueColor));
                viewCollectResource.setVisibility(View.VISIBLE);

                transaction.hide(demandFragment);
                transaction.show(resourceFragment);
                break;
        }
        transaction.commitAllowingStateLoss();
    }
}
