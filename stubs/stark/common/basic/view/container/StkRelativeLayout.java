// Stand-in for the maker's unserved base library (stark.common.basic): a plain RelativeLayout container.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

public class StkRelativeLayout extends android.widget.RelativeLayout {
    public StkRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
