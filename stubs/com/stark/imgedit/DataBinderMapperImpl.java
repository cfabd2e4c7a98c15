// Stand-in for the binding mapper of the library module com.stark.imgedit: it has no binding layouts.
package com.stark.imgedit;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
