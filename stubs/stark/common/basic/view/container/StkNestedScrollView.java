// Stand-in for the maker's unserved base library (stark.common.basic): a plain NestedScrollView container.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

public class StkNestedScrollView extends androidx.core.widget.NestedScrollView {
    public StkNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
