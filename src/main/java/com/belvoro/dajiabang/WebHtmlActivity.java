/*
 * Displays HTML passed in the "html" intent extra, titled by the "title" extra, by handing the
 * WebView and the text to UtilBox1.showInfo.
 */
package com.belvoro.dajiabang;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import util.UtilBox1;

public class WebHtmlActivity extends BaseActivity {
    ProgressBar webBar;
    WebView web;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        setTitletext1(getIntent().getStringExtra("title"));
        // No progress listener is installed here, so the bar is hidden from the start rather than
        // left showing.
        webBar.setVisibility(View.GONE);
        UtilBox1.showInfo(web,getIntent().getStringExtra("html"));
    }



    @Override
    public int setBaseView() {
        return R.layout.activity_web;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return " ";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}
