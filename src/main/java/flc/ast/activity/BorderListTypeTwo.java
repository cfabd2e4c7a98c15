/*
 * Subclasses Gson's TypeToken so the generic type List<TitleBean> stays available through
 * getType() at runtime.
 */
package flc.ast.activity;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.TitleBean;

import java.util.List;

public class BorderListTypeTwo extends TypeToken<List<TitleBean>> {

    public BorderListTypeTwo(AdjustBorderActivity.BorderListTask task) {
    }
}
