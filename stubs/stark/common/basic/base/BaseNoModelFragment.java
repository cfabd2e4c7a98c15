// Stand-in for the maker's unserved base library (stark.common.basic): a fragment bound to its data-binding layout.
package stark.common.basic.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment
        implements View.OnClickListener, OnItemClickListener {
    public DB mDataBinding;
    protected Context mContext;
    protected Activity mActivity;
    private ProgressDialog mDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    public int getPageType() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void showDialog(String text) {
        if (mDialog == null) mDialog = new ProgressDialog(mContext);
        mDialog.setMessage(text);
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null) mDialog.dismiss();
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(mContext, cls));
    }
}
