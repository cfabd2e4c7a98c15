// Stand-in for the maker's unserved base library (stark.common.basic): a plain LinearLayout container.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

public class StkLinearLayout extends android.widget.LinearLayout {
    public StkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
