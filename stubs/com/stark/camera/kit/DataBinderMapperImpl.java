// Stand-in for the binding mapper of the library module com.stark.camera.kit: it has no binding layouts.
package com.stark.camera.kit;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
