// Stand-in for the maker's print library (com.stark.print.lib.material): a template of the catalogue in assets.
package com.stark.print.lib.material;

import java.io.Serializable;

public class PrintMaterial implements Serializable {
    private String name;
    public String imgName;
    String file;

    public String getName() {
        return name;
    }
}
