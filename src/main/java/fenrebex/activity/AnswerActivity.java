package fenrebex.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.belvoro.dajiabang.MainActivity;
import com.belvoro.dajiabang.R;

// Home tile 8 (远程答疑): MainActivity opened on its help tab (赢互帮), by a tap on that tab of
// its bottom bar.
public class AnswerActivity extends MainActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final RecyclerView bottom = (RecyclerView) findViewById(R.id.main_bottom);
        // Runs once the bar is laid out, so the tab's view exists.
        bottom.post(new Runnable() {
            @Override
            public void run() {
                bottom.findViewHolderForAdapterPosition(1).itemView.performClick();
            }
        });
    }
}
