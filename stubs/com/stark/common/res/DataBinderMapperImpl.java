// Stand-in for the binding mapper of the library module com.stark.common.res: it has no binding layouts.
package com.stark.common.res;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
