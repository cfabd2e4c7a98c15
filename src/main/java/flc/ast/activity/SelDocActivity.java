/*
 * Lists the PDF documents found on the device and sends a tapped one to the print flow. initData
 * starts a background load through RxUtil while a progress dialog shows. The result fills both
 * listPdf and the adapter, or switches the screen to the empty-state icon. Each tap first goes
 * through UserSysEventProxy's pay check with the "TAG_PRINT" tag and a free count of 3, and that
 * callback prints the item at the tapped position.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.print.lib.Printer;

import flc.ast.BaseAc;
import flc.ast.adapter.PdfAdapter;
import flc.ast.databinding.ActivitySelDocBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import kobe.full.connect.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public class SelDocActivity extends BaseAc<ActivitySelDocBinding>
{
    private PdfAdapter pdfAdapter;
    /**
     * Holds the loaded results; it is cleared before each load and appended to only when the load
     * returns items.
     */
    private List<MediaInfo> listPdf = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_sel_doc;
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
        mDataBinding.docList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        pdfAdapter = new PdfAdapter();
        mDataBinding.docList.setAdapter(pdfAdapter);
        // The activity is the item-click listener, so taps arrive in onItemClickCallback.
        pdfAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getPdfData();
    }

    private void getPdfData() {
        // The dialog is dismissed in accept on both the data branch and the empty branch.
        showDialog(getString(R.string.get_data_ing));
        List<String> mimeTypes = new ArrayList<>();
        mimeTypes.add("application/pdf");
        // Cleared before loading so that a repeated call does not add duplicates to the earlier
        // results.
        listPdf.clear();
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                // Runs off the main thread; loadDoc receives the MIME type list, which here holds
                // only PDF.
                emitter.onNext(MediaLoader.loadDoc(mimeTypes));
            }

            @Override
            public void accept(List<MediaInfo> mediaInfoList) {
                dismissDialog();
                // A null or empty result hides the list and shows noDataIcon in its place.
                if (mediaInfoList != null && mediaInfoList.size() > 0) {
                    listPdf.addAll(mediaInfoList);
                    pdfAdapter.setList(mediaInfoList);
                    mDataBinding.docList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataIcon.setVisibility(View.GONE);
                } else {
                    mDataBinding.docList.setVisibility(View.GONE);
                    mDataBinding.noDataIcon.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        UserSysEventProxy.getInstance()
                .payEventWithFreeNumOfTimes(this, "TAG_PRINT", 3, (paid) -> {
                    printDocAt(position, paid);
                });
    }

    /**
     * position indexes the adapter's current list. Both branches parse the item's URI string and
     * pass it, together with the item's name, to Printer.printDoc.
     */
    private void printDocAt(int position, boolean paid) {
        if (paid) {
            Uri uri = Uri.parse(pdfAdapter.getItem(position).getUri());
            Printer.printDoc(this, pdfAdapter.getItem(position).getName(), uri);
        } else {
            Uri uri = Uri.parse(pdfAdapter.getItem(position).getUri());
            Printer.printDoc(this, pdfAdapter.getItem(position).getName(), uri);
        }
    }
}
