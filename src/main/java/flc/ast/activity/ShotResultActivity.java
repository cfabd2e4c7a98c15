/*
 * Shows the static shotBitmap in a zoomable view fitted to the screen with scaling on. Remake
 * closes this screen. Use passes the same bitmap to AdjustBorderActivity through its static
 * useBitmap field and starts it. shotBitmap must be set before this activity starts.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShotResultBinding;

import kobe.full.connect.R;

import stark.common.basic.event.EventStatProxy;

public class ShotResultActivity extends BaseAc<ActivityShotResultBinding> {
    public static Bitmap shotBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_shot_result;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mDataBinding.remakeText.setOnClickListener(this);
        mDataBinding.useText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.zoomImage.setImageBitmap(shotBitmap);
        mDataBinding.zoomImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.zoomImage.setScaleEnabled(true);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvShotResultRemake:
                finish();
                break;
            case R.id.tvShotResultUse:
                // The bitmap is handed over as an object reference in a static field, not through
                // the Intent.
                AdjustBorderActivity.useBitmap = shotBitmap;
                startActivity(AdjustBorderActivity.class);
                break;
        }
    }

}
