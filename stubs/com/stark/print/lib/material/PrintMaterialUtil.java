// Stand-in for the maker's print library (com.stark.print.lib.material): download copies the material's file
// (assets material/<date>/<file>) to <external files>/Print/material/<date>/<file>.
package com.stark.print.lib.material;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ResourceUtils;

public class PrintMaterialUtil {
    public static String getMaterialSavePath(PrintMaterial material) {
        return PathUtils.getExternalAppFilesPath() + "/Print/" + material.file;
    }

    public static boolean isDownloaded(PrintMaterial material) {
        return FileUtils.isFileExists(getMaterialSavePath(material));
    }

    public static boolean download(PrintMaterial material) {
        return ResourceUtils.copyFileFromAssets(material.file, getMaterialSavePath(material));
    }
}
