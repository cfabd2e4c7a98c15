// Stand-in for the maker's unserved base library (stark.common.basic): a plain FrameLayout container.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

public class StkFrameLayout extends android.widget.FrameLayout {
    public StkFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
