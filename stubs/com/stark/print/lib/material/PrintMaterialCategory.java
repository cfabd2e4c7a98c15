// Stand-in for the maker's print library (com.stark.print.lib.material): a catalogue category.
package com.stark.print.lib.material;

import java.util.List;

public class PrintMaterialCategory {
    public String title;
    public List<PrintMaterial> contentList;
}
