// Stand-in for the maker's unserved jigsaw library (com.stark.jigsaw): a puzzle layout, its areas as polygons in a unit square.
package com.stark.jigsaw.puzzle;

import android.graphics.Path;

public abstract class PuzzleLayout {
    private final int theme;
    private final float[][] areas;

    /**
     * Rows of cells from the theme's bits (bit i set: a new row starts after piece i); the second
     * half of the themes turns rows into columns. slant tilts the inner edges.
     */
    protected PuzzleLayout(int count, int theme, float slant) {
        this.theme = theme;
        int half = 1 << (count - 1);
        boolean columns = theme >= half;
        int bits = theme % half;
        int rows = Integer.bitCount(bits) + 1;
        areas = new float[count][];
        int piece = 0;
        for (int r = 0; r < rows; r++) {
            int cells = 1;
            while (piece + cells < count && (bits & (1 << (piece + cells - 1))) == 0) cells++;
            float t0 = r == 0 ? 0 : slant, t1 = r == rows - 1 ? 0 : slant;
            for (int c = 0; c < cells; c++) {
                float s0 = c == 0 ? 0 : slant, s1 = c == cells - 1 ? 0 : slant;
                float[][] p = {
                        cross((float) c / cells, s0, (float) r / rows, t0), cross((float) (c + 1) / cells, s1, (float) r / rows, t0),
                        cross((float) (c + 1) / cells, s1, (float) (r + 1) / rows, t1), cross((float) c / cells, s0, (float) (r + 1) / rows, t1)};
                float[] a = new float[8];
                for (int i = 0; i < 4; i++) {
                    a[2 * i] = p[i][columns ? 1 : 0];
                    a[2 * i + 1] = p[i][columns ? 0 : 1];
                }
                areas[piece++] = a;
            }
        }
    }

    /** Where the edge x = cx + s(y - .5) meets the edge y = cy + t(x - .5). */
    private static float[] cross(float cx, float s, float cy, float t) {
        float x = (cx + s * (cy - 0.5f) - 0.5f * s * t) / (1 - s * t);
        return new float[]{x, cy + t * (x - 0.5f)};
    }

    public int getTheme() {
        return theme;
    }

    public int getAreaCount() {
        return areas.length;
    }

    public Path getArea(int index, float width, float height) {
        float[] a = areas[index];
        Path path = new Path();
        path.moveTo(a[0] * width, a[1] * height);
        for (int i = 2; i < a.length; i += 2) path.lineTo(a[i] * width, a[i + 1] * height);
        path.close();
        return path;
    }
}
