/*
 * Builds every subclass screen inside a shared frame. The subclass's layout goes into a content
 * area under a title bar, and four abstract answers decide the layout, the visibility of the title
 * bar and divider, the title text and the "more" text. The back button always finishes the
 * activity.
 */
package com.example.administrator.sunstart_library;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The library's base screen: the layout from setBaseView under a title bar with a back button, a
 * title and a "more" text.
 */
public abstract class Base1Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        FrameLayout content = (FrameLayout) findViewById(R.id.base_activity_content);
        // attachToRoot is true, so the subclass layout becomes a child of the content frame.
        LayoutInflater.from(this).inflate(setBaseView(), content, true);
        if (!showTitle()) {
            // The title bar and the divider under it are hidden together. The title text is still
            // set even when hidden.
            findViewById(R.id.base_activity_title).setVisibility(View.GONE);
            findViewById(R.id.base_activity_divider_line).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.base_activity_title_text)).setText(setTitleText());
        findViewById(R.id.base_activity_moretext).setVisibility(showMore() ? View.VISIBLE : View.GONE);
        findViewById(R.id.base_activity_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public abstract int setBaseView();

    public abstract boolean showTitle();

    public abstract String setTitleText();

    public abstract boolean showMore();
}
