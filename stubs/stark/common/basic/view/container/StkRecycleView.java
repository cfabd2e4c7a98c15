// Stand-in for the maker's unserved base library (stark.common.basic): a plain RecyclerView container.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

public class StkRecycleView extends androidx.recyclerview.widget.RecyclerView {
    public StkRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
