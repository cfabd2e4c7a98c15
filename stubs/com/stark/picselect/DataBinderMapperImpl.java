// Stand-in for the binding mapper of the library module com.stark.picselect: it has no binding layouts.
package com.stark.picselect;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
