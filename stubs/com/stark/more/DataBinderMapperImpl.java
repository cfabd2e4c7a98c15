// Stand-in for the binding mapper of the library module com.stark.more: it has no binding layouts.
package com.stark.more;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
