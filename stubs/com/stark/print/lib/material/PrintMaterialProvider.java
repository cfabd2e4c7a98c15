// Stand-in for the maker's print library (com.stark.print.lib.material): the template server's catalogue, shipped in assets.
package com.stark.print.lib.material;

import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PrintMaterialProvider {
    public static List<PrintMaterialCategory> getCategoryList() {
        return new Gson().fromJson(ResourceUtils.readAssets2String("material/catalogue.json"),
                new TypeToken<List<PrintMaterialCategory>>() {}.getType());
    }
}
