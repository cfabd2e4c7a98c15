/*
 * Base activity for screens bound through a DB data binding: after the parent onCreate it
 * initialises the status bar, makes it translucent, then applies it again with the
 * light-status-bar system UI flag.
 */
package flc.ast;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.with(this).init();
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

}
