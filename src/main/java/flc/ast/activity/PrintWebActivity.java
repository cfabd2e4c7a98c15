/*
 * Screen where the user types a web address and opens it for preview. The input starts pre-filled,
 * and a tap on the preview icon checks the text against a scheme-prefix pattern before passing it
 * to PreviewWebActivity under the "webUrl" extra.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPrintWebBinding;

import kobe.full.connect.R;

import stark.common.basic.event.EventStatProxy;

public class PrintWebActivity extends BaseAc<ActivityPrintWebBinding>
{
    @Override
    public int onCreate() {
        return R.layout.activity_print_web;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.secondaryLayout);
        mDataBinding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registers the activity itself as listener, so taps reach onClickCallback, which filters
        // by view id.
        mDataBinding.previewIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Pre-filled so a preview can be tried without typing; the user may overwrite it.
        mDataBinding.printWebInput.setText("https://www.baidu.com/");
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivPrintWebPreview) {
            String url = mDataBinding.printWebInput.getText().toString();
            // Empty input is ignored with no message, unlike a malformed address, which gets a
            // toast.
            if (TextUtils.isEmpty(url)) return;

            if (RegexUtils.isMatch("[a-zA-z]+://[^\\s]*", url)) {//校验是否为正确的url
                Intent intent = new Intent(this, PreviewWebActivity.class);
                intent.putExtra("webUrl", url);
                startActivity(intent);
            } else {
                ToastUtils.showShort(R.string.please_input_right_url);
            }
        }
    }
}
