/*
 * Binds UpLoadPicActivity's camera, gallery and cancel text views and gives each a click listener
 * that forwards to the activity's OnClick, which switches on the view id. reset nulls the three
 * fields, but the listeners stay on the views.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class UpLoadPicActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final UpLoadPicActivity target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.tv_uploadPic_camera, "field 'tvUploadPicCamera' and method 'OnClick'");
        target.tvUploadPicCamera = (TextView) view;
        // The listener holds the final target, so taps reach the activity instance passed to
        // inject. The same pattern repeats for the other two views.
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.OnClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_uploadPic_picture, "field 'tvUploadPicPicture' and method 'OnClick'");
        target.tvUploadPicPicture = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.OnClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_uploadPic_cancel, "field 'tvUploadPicCancel' and method 'OnClick'");
        target.tvUploadPicCancel = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.OnClick(v);
            }
        });
    }

    public static void reset(UpLoadPicActivity target)
    {
        target.tvUploadPicCamera = null;
        target.tvUploadPicPicture = null;
        target.tvUploadPicCancel = null;
    }
}
