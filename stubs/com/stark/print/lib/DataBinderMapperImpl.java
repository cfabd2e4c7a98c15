// Stand-in for the binding mapper of the library module com.stark.print.lib: it has no binding layouts.
package com.stark.print.lib;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
