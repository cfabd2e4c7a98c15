// Stand-in for the maker's unserved image-edit library (com.stark.imgedit): a 3x3 float matrix (row-major, as android.graphics.Matrix values).
package com.stark.imgedit.utils;

public class Matrix3 {
    private final float[] m;

    public Matrix3(float[] values) {
        m = values.clone();
    }

    public Matrix3 inverseMatrix() {
        float det = m[0] * (m[4] * m[8] - m[5] * m[7]) - m[1] * (m[3] * m[8] - m[5] * m[6]) + m[2] * (m[3] * m[7] - m[4] * m[6]);
        return new Matrix3(new float[]{
                (m[4] * m[8] - m[5] * m[7]) / det, (m[2] * m[7] - m[1] * m[8]) / det, (m[1] * m[5] - m[2] * m[4]) / det,
                (m[5] * m[6] - m[3] * m[8]) / det, (m[0] * m[8] - m[2] * m[6]) / det, (m[2] * m[3] - m[0] * m[5]) / det,
                (m[3] * m[7] - m[4] * m[6]) / det, (m[1] * m[6] - m[0] * m[7]) / det, (m[0] * m[4] - m[1] * m[3]) / det});
    }

    public float[] getValues() {
        return m.clone();
    }
}
